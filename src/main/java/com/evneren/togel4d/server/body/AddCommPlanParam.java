package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: A new commission plan: the side commission plans as one JSON string, and the plan's name. */
public class AddCommPlanParam {
    @SerializedName("data")
    private String data;
    @SerializedName("name")
    private String name;

    public AddCommPlanParam(String data, String name) {
        this.data = data;
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
