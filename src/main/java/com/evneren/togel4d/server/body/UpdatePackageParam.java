package com.evneren.togel4d.server.body;

import com.google.gson.annotations.SerializedName;

/** Request body: The package (rank) the user picks. */
public class UpdatePackageParam {
    /**
     * The field is named packageId but goes out as "rank_id"; both getters return this same value.
     */
    @SerializedName("rank_id")
    private String packageId;

    public UpdatePackageParam(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /** The same field under its wire name, as the package-choice analytics event reads it. */
    public String getRankId() {
        return packageId;
    }
}
