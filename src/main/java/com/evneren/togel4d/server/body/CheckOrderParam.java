package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: The numbers of a bet-two order, one per line, to be priced before placing. */
public class CheckOrderParam {
    @SerializedName("numbers")
    private String numbers;

    public CheckOrderParam(String numbers) {
        this.numbers = numbers;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }
}
