/*
 * Static helpers that read typed Parcelable values out of Intent extras and Bundles under fixed
 * keys, plus one cast to OnBackInvokedCallback. Each reader uses the class-taking getParcelable,
 * getParcelableExtra or getParcelableArrayList overload, which yields null when the key is missing
 * or the stored value is not of the requested class. Single objects sit under "OBJECT", lists
 * under "LIST" and the flag under "BOOLEAN". Results come back as Object or a raw ArrayList, so
 * callers cast to the model type they expect.
 */
package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import com.evneren.togel4d.base.BottomDialogWebViewModel;
import com.evneren.togel4d.base.SpinnerProviderModel;
import com.evneren.togel4d.common.model.CommonDialogModel;
import com.evneren.togel4d.module.authenticate.model.AffiliateLinkModel;
import com.evneren.togel4d.module.wallet.model.HistoryDetailBottomModel;
import com.evneren.togel4d.server.response.AData;
import com.evneren.togel4d.server.response.AppVersionCover;
import com.evneren.togel4d.server.response.Article;
import com.evneren.togel4d.server.response.EventProduct;
import com.evneren.togel4d.server.response.GetCommPlanCover;
import com.evneren.togel4d.server.response.GetPackageInfoCover;
import com.evneren.togel4d.server.response.HistoryData;
import com.evneren.togel4d.server.response.Partnership;
import com.evneren.togel4d.server.response.ReBetCover;
import com.evneren.togel4d.server.response.UserList;
import com.evneren.togel4d.server.response.WithdrawalMasterDataCover;

import java.util.ArrayList;

public final class ParcelableCallbacks {
    /**
     * Only a cast: null passes through, and any other non-callback object throws
     * ClassCastException.
     */
    public static OnBackInvokedCallback backCallback(Object object) {
        return (OnBackInvokedCallback) object;
    }

    public static Object affiliateLinkParcelable(Bundle bundle) {
        return bundle.getParcelable("OBJECT", AffiliateLinkModel.class);
    }

    public static Object adataExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", AData.class);
    }

    public static Object appVersionExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", AppVersionCover.class);
    }

    /**
     * Bundle reader for Article; ParcelableReaders.articleExtra reads the same key and type from
     * an Intent.
     */
    public static Object articleParcelable(Bundle bundle) {
        return bundle.getParcelable("OBJECT", Article.class);
    }

    /**
     * Same key and type as ParcelableReaders.bottomDialogExtra, but read from a Bundle.
     */
    public static Object bottomDialogParcelable(Bundle bundle) {
        return bundle.getParcelable("OBJECT", BottomDialogWebViewModel.class);
    }

    /**
     * The only reader keyed "BOOLEAN"; it asks for a Boolean rather than a model class.
     */
    public static Object booleanExtra(Intent intent) {
        return intent.getParcelableExtra("BOOLEAN", Boolean.class);
    }

    public static Object commPlanExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", GetCommPlanCover.class);
    }

    public static Object commonDialogExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", CommonDialogModel.class);
    }

    public static Object eventProductExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", EventProduct.class);
    }

    public static Object historyDataExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", HistoryData.class);
    }

    public static Object historyDetailExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", HistoryDetailBottomModel.class);
    }

    /**
     * Returns the raw list under "LIST" with Partnership elements, or null when absent.
     */
    public static ArrayList partnershipParcelable(Bundle bundle) {
        return bundle.getParcelableArrayList("LIST", Partnership.class);
    }

    public static Object packageInfoExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", GetPackageInfoCover.class);
    }

    public static Object reBetExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", ReBetCover.class);
    }

    public static Object spinnerProviderExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", SpinnerProviderModel.class);
    }

    public static Object userListExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", UserList.class);
    }

    /**
     * Bundle counterpart of ParcelableReaders.withdrawalExtra, with the same "OBJECT" key and
     * cover type.
     */
    public static Object withdrawalParcelable(Bundle bundle) {
        return bundle.getParcelable("OBJECT", WithdrawalMasterDataCover.class);
    }
}
