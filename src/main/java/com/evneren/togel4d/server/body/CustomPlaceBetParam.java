package com.evneren.togel4d.server.body;

import com.evneren.togel4d.server.response.Pool;
import com.evneren.togel4d.server.response.RoundData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A bet-one order as the bet screen hands it to the confirmation screen (as a Serializable extra):
 * day code, draw date, total, provider, the selected pools and the rounds. The confirmation screen
 * turns it into a {@link PlaceBetParam}.
 */
public class CustomPlaceBetParam implements Serializable {
    private String name;
    private String date;
    private Double amount;
    private Integer poolId;
    private List<Pool> poolList;
    private ArrayList<RoundData> roundDataList;

    public CustomPlaceBetParam() {
    }

    /** The day code, "D" for the next draw or "D1", "D2", ... for later ones. */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /** The provider's id. */
    public Integer getPoolId() {
        return poolId;
    }

    public void setPoolId(Integer poolId) {
        this.poolId = poolId;
    }

    public List<Pool> getPoolList() {
        return poolList;
    }

    public void setPoolList(List<Pool> poolList) {
        this.poolList = poolList == null ? null : new ArrayList<>(poolList);
    }

    public ArrayList<RoundData> getRoundDataList() {
        return roundDataList;
    }

    public void setRoundDataList(ArrayList<RoundData> roundDataList) {
        this.roundDataList = roundDataList;
    }

    // The bet screen fills the order under these names (BetActionHandler): the day code is the name,
    // the total the amount, the provider id the poolId, the pools and the rounds their lists.

    public String getDayCode() {
        return name;
    }

    public void setDayCode(String dayCode) {
        setName(dayCode);
    }

    public Double getTotalAmount() {
        return amount;
    }

    public void setTotalAmount(Double totalAmount) {
        setAmount(totalAmount);
    }

    public Integer getProviderId() {
        return poolId;
    }

    public void setProviderId(Integer providerId) {
        setPoolId(providerId);
    }

    public List<Pool> getPools() {
        return poolList;
    }

    public void setPools(List<Pool> pools) {
        setPoolList(pools);
    }

    public ArrayList<RoundData> getRounds() {
        return roundDataList;
    }

    public void setRounds(ArrayList<RoundData> rounds) {
        setRoundDataList(rounds);
    }
}
