package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/**
 * Request body: a bet-two order. The numbers go as one string, one number per line; the bet type
 * and the 3pm-pool flag get their defaults from {@link #applyDefaults()}.
 */
public class PlaceBetTwoParam {
    public static final String DEFAULT_BET_TYPE = "custom";

    @SerializedName("custom_round_data")
    private String customRoundData;
    @SerializedName("bet_type")
    private String betType;
    @SerializedName("is_abs_three_pm")
    private Boolean isAbsThreePm;

    public PlaceBetTwoParam(String customRoundData, String betType, Boolean isAbsThreePm) {
        this.customRoundData = customRoundData;
        this.betType = betType;
        this.isAbsThreePm = isAbsThreePm;
    }

    /** Sets the numbers, one per line. */
    public void setNumbers(String numbers) {
        this.customRoundData = numbers;
    }

    /** Fills the bet type and the 3pm-pool flag where they are not set yet. */
    public void applyDefaults() {
        if (betType == null) {
            betType = DEFAULT_BET_TYPE;
        }
        if (isAbsThreePm == null) {
            isAbsThreePm = false;
        }
    }

    /** Whether the bet goes to the absolute 3pm pools only. */
    public void setUseBalance(Boolean useBalance) {
        this.isAbsThreePm = useBalance;
    }

    public String getCustomRoundData() {
        return customRoundData;
    }

    public String getBetType() {
        return betType;
    }

    public Boolean getIsAbsThreePm() {
        return isAbsThreePm;
    }
}
