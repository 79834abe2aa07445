/*
 * Further static readers in the same key-and-class pattern, mostly from Intent extras and a few
 * from Bundles, each null when the key is absent. Some are thin duplicates under separate names:
 * getParcelableObject delegates to fcmMessageExtra, and readSpinnerOutput repeats
 * spinnerOutputExtra's read with a typed return. A package-info flags helper and a Messenger read
 * under its own key sit alongside.
 */
package app.parcel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;

import com.evneren.togel4d.base.BottomDialogWebViewModel;
import com.evneren.togel4d.base.SpinnerOutputModel;
import com.evneren.togel4d.common.data.FCMMessage;
import com.evneren.togel4d.module.authenticate.model.AffiliateLinkModel;
import com.evneren.togel4d.server.response.Article;
import com.evneren.togel4d.server.response.Partnership;
import com.evneren.togel4d.server.response.WithdrawalMasterDataCover;

import java.util.ArrayList;

public final class ParcelableReaders {
    /**
     * Zero requests no optional package information beyond the defaults.
     */
    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object affiliateLinkExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", AffiliateLinkModel.class);
    }

    /**
     * Intent counterpart of ParcelableCallbacks.articleParcelable.
     */
    public static Object articleExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", Article.class);
    }

    public static Object bottomDialogExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", BottomDialogWebViewModel.class);
    }

    /**
     * The only read here not under "OBJECT", "LIST" or "STRING"; the Messenger is looked up by its
     * own key.
     */
    public static Object clientMessengerExtra(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object fcmMessageExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", FCMMessage.class);
    }

    /**
     * The FCM message under "OBJECT", as the status consumer reads it.
     */
    public static Object getParcelableObject(Intent intent) {
        // Delegating keeps both FCM readers on one key and type, so a change to fcmMessageExtra
        // changes this too.
        return fcmMessageExtra(intent);
    }

    /**
     * The app-version cover a fragment gets under "OBJECT".
     */
    public static Object getAppVersionCover(Bundle bundle) {
        return bundle.getParcelable("OBJECT", com.evneren.togel4d.server.response.AppVersionCover.class);
    }

    /**
     * Intent counterpart of ParcelableCallbacks.partnershipParcelable, with the same "LIST" key.
     */
    public static ArrayList partnershipList(Intent intent) {
        return intent.getParcelableArrayListExtra("LIST", Partnership.class);
    }

    public static Object packageParcelable(Bundle bundle) {
        return bundle.getParcelable("OBJECT", com.evneren.togel4d.server.response.Package.class);
    }

    /**
     * Same read as readSpinnerOutput below, returned as Object so callers cast.
     */
    public static Object spinnerOutputExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", SpinnerOutputModel.class);
    }

    /**
     * The picked spinner row under "OBJECT", or null, as the spinner-result handlers read it.
     */
    public static SpinnerOutputModel readSpinnerOutput(Intent intent) {
        return intent.getParcelableExtra("OBJECT", SpinnerOutputModel.class);
    }

    public static Object stringParcelable(Bundle bundle) {
        return bundle.getParcelable("STRING", String.class);
    }

    /**
     * The package-info cover a dialog gets under "OBJECT".
     */
    public static Object readCover(Bundle bundle) {
        return bundle.getParcelable("OBJECT", com.evneren.togel4d.server.response.GetPackageInfoCover.class);
    }

    /**
     * Intent counterpart of ParcelableCallbacks.withdrawalParcelable.
     */
    public static Object withdrawalExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", WithdrawalMasterDataCover.class);
    }
}
