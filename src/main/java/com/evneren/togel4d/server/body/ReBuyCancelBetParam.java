package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: The id of a placed bet to cancel or to buy again. */
public class ReBuyCancelBetParam {
    @SerializedName("bet")
    private String bet;

    public ReBuyCancelBetParam(String bet) {
        this.bet = bet;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }
}
