/*
 * Carries a bet-one order to the backend as flat fields, with the field names kept from the
 * confirmation screen's order and the wire keys set by the annotations; a second set of getters
 * reads the same fields under their wire names.
 */
package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: A bet-one order: day code, draw date, total, pools and rounds. Pools and rounds go as JSON strings. */
public class PlaceBetParam {
    /**
     * The field called date goes out as bet_date_format, while name goes out as bet_date, so each
     * Java name pairs with the other's key.
     */
    @SerializedName("bet_date_format")
    private String date;
    @SerializedName("bet_date")
    private String name;
    /**
     * The total is a boxed Double, so an unset total stays null instead of 0.0.
     */
    @SerializedName("bet_total_amount")
    private Double amount;
    @SerializedName("pool_side")
    private String gameCode;
    @SerializedName("provider_id")
    private Integer poolId;
    @SerializedName("bet_data")
    private String roundDataList;

    public PlaceBetParam() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public Integer getPoolId() {
        return poolId;
    }

    public void setPoolId(Integer poolId) {
        this.poolId = poolId;
    }

    public String getRoundDataList() {
        return roundDataList;
    }

    public void setRoundDataList(String roundDataList) {
        this.roundDataList = roundDataList;
    }

    // The same fields under their wire names, as the bet-one analytics event reads them.

    public String getBetData() {
        return roundDataList;
    }

    public String getBetDate() {
        return name;
    }

    public String getBetDateFormat() {
        return date;
    }

    public Double getBetTotalAmount() {
        return amount;
    }

    /**
     * getPoolSide returns gameCode, so analytics sees exactly what the pool_side key sends.
     */
    public String getPoolSide() {
        return gameCode;
    }

    public Integer getProviderId() {
        return poolId;
    }
}
