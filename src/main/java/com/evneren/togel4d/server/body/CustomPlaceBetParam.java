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
}
