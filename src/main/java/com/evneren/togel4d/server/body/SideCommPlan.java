package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Request body: A side commission plan: the rate's value and the commission given to the downline. */
public class SideCommPlan implements Serializable {
    @SerializedName("value")
    private String value;
    /**
     * A boxed Double that may be null; Gson then leaves "side_comm" out of the body unless the
     * Gson instance serializes nulls.
     */
    @SerializedName("side_comm")
    private Double sideComm;

    public SideCommPlan(String value, Double sideComm) {
        this.value = value;
        this.sideComm = sideComm;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Double getSideComm() {
        return sideComm;
    }

    public void setSideComm(Double sideComm) {
        this.sideComm = sideComm;
    }
}
