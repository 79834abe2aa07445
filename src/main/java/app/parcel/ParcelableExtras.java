/*
 * More static readers in the same pattern, pulling typed values from Intents or Bundles under
 * "OBJECT", "LIST" and "STRING". Alongside them are two PackageManager helpers: one builds fixed
 * application-info flags, the other resolves a content provider by a fixed authority.
 */
package app.parcel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import com.evneren.togel4d.base.SpinnerModel;
import com.evneren.togel4d.server.response.Announcements;
import com.evneren.togel4d.server.response.Article;
import com.evneren.togel4d.server.response.BetTwoData;
import com.evneren.togel4d.server.response.BonusCommission;

import java.util.ArrayList;

public final class ParcelableExtras {
    /**
     * Wraps the constant 128 in the typed flags object that the flag-taking PackageManager methods
     * expect.
     */
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static Object announcement(Bundle bundle) {
        return bundle.getParcelable("OBJECT", Announcements.class);
    }

    public static ArrayList announcementList(Bundle bundle) {
        return bundle.getParcelableArrayList("LIST", Announcements.class);
    }

    public static ArrayList articleList(Bundle bundle) {
        return bundle.getParcelableArrayList("LIST", Article.class);
    }

    public static Object betTwoDataExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", BetTwoData.class);
    }

    public static Object bonusCommission(Bundle bundle) {
        return bundle.getParcelable("OBJECT", BonusCommission.class);
    }

    /**
     * Reads a String under "STRING"; ParcelableReaders.stringParcelable reads the same key from a
     * Bundle.
     */
    public static Object key(Intent intent) {
        return intent.getParcelableExtra("STRING", String.class);
    }

    public static Object packageExtra(Intent intent) {
        return intent.getParcelableExtra("OBJECT", com.evneren.togel4d.server.response.Package.class);
    }

    public static Object extraObject(Intent intent) {
        return intent.getParcelableExtra("OBJECT", SpinnerModel.class);
    }

    /**
     * Yields null when no provider is registered under that authority; the flags are passed
     * through unchanged.
     */
    public static ProviderInfo resolveCommonProvider(PackageManager packageManager, PackageManager.ComponentInfoFlags flags) {
        return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", flags);
    }
}
