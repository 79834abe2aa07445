/*
 * Binds R.layout.activity_setting to typed references: a MaterialToolbar, fifteen LinearLayouts,
 * three TextViews and a nested SwitchBinding, each a public final field set once by the
 * constructor. Callers either inflate through one of the two inflate methods, which both end in
 * bind, or call bind on a view they already hold. bind resolves the ids under the root in a fixed
 * sequence and returns a complete binding only when every lookup succeeds. Otherwise it throws,
 * naming the first id it could not find. getRoot hands back the LinearLayout root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Binding of the settings screen: one clickable row per setting, the current values, and the notification switch.
 */
public final class ActivitySettingBinding implements ViewBinding {

  /**
   * The layout root itself, not a looked-up child; bind gets it by casting the view it is given,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final MaterialToolbar toolbar;

  @NonNull public final LinearLayout howToBuyLayout;

  @NonNull public final LinearLayout howToEarnLayout;

  @NonNull public final LinearLayout changePasswordLayout;

  @NonNull public final LinearLayout currencyLayout;

  @NonNull public final TextView currencyTextView;

  @NonNull public final LinearLayout changeLanguageLayout;

  @NonNull public final TextView languageTextView;

  @NonNull public final LinearLayout changeAppIconLayout;

  @NonNull public final LinearLayout changeDisplayLayout;

  @NonNull public final LinearLayout notificationLayout;

  /**
   * A nested binding rather than a view: bind finds the included view under
   * R.id.notificationSwitch, passes it to SwitchBinding.bind and keeps what that returns.
   */
  @NonNull public final SwitchBinding notificationSwitch;

  @NonNull public final LinearLayout privacyPolicyLayout;

  @NonNull public final LinearLayout termConditionLayout;

  @NonNull public final LinearLayout aboutUsLayout;

  @NonNull public final LinearLayout contactUsLayout;

  @NonNull public final LinearLayout clearCacheLayout;

  @NonNull public final LinearLayout versionLayout;

  @NonNull public final TextView valueTextView;

  @NonNull public final LinearLayout logoutLayout;

  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar,
      @NonNull LinearLayout howToBuyLayout,
      @NonNull LinearLayout howToEarnLayout,
      @NonNull LinearLayout changePasswordLayout,
      @NonNull LinearLayout currencyLayout,
      @NonNull TextView currencyTextView,
      @NonNull LinearLayout changeLanguageLayout,
      @NonNull TextView languageTextView,
      @NonNull LinearLayout changeAppIconLayout,
      @NonNull LinearLayout changeDisplayLayout,
      @NonNull LinearLayout notificationLayout,
      @NonNull SwitchBinding notificationSwitch,
      @NonNull LinearLayout privacyPolicyLayout,
      @NonNull LinearLayout termConditionLayout,
      @NonNull LinearLayout aboutUsLayout,
      @NonNull LinearLayout contactUsLayout,
      @NonNull LinearLayout clearCacheLayout,
      @NonNull LinearLayout versionLayout,
      @NonNull TextView valueTextView,
      @NonNull LinearLayout logoutLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.howToBuyLayout = howToBuyLayout;
    this.howToEarnLayout = howToEarnLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.currencyLayout = currencyLayout;
    this.currencyTextView = currencyTextView;
    this.changeLanguageLayout = changeLanguageLayout;
    this.languageTextView = languageTextView;
    this.changeAppIconLayout = changeAppIconLayout;
    this.changeDisplayLayout = changeDisplayLayout;
    this.notificationLayout = notificationLayout;
    this.notificationSwitch = notificationSwitch;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.termConditionLayout = termConditionLayout;
    this.aboutUsLayout = aboutUsLayout;
    this.contactUsLayout = contactUsLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.versionLayout = versionLayout;
    this.valueTextView = valueTextView;
    this.logoutLayout = logoutLayout;
  }

  /**
   * Returns the LinearLayout stored at construction, typed as View as ViewBinding declares.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: without a parent the inflater discards the layout_ attributes set
   * on the root in XML.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it; attaching
    // is never done here, only by hand below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and control leaves the block, id still names
    // the missing view.
    int id;
    // Labeled block used as an early exit: a break skips the return at its end and lands on the
    // throw, which therefore runs only for a missing view.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the views under rootView; its generic result is cast on
      // assignment, so a view with this id but another type fails with ClassCastException, not the
      // missing-id message.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.howToBuyLayout;
      LinearLayout howToBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToBuyLayout == null) {
        break missingId;
      }

      id = R.id.howToEarnLayout;
      LinearLayout howToEarnLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToEarnLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordLayout;
      LinearLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.currencyLayout;
      LinearLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.changeLanguageLayout;
      LinearLayout changeLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageLayout == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.changeAppIconLayout;
      LinearLayout changeAppIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAppIconLayout == null) {
        break missingId;
      }

      id = R.id.changeDisplayLayout;
      LinearLayout changeDisplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeDisplayLayout == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      // Kept as a plain View, with no type asserted here, because it is only handed to
      // SwitchBinding.bind.
      View notificationSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchView == null) {
        break missingId;
      }
      // Runs only after the null check above, so SwitchBinding.bind gets a found view; any
      // exception it throws leaves this method unchanged.
      SwitchBinding notificationSwitch = SwitchBinding.bind(notificationSwitchView);

      id = R.id.privacyPolicyLayout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.termConditionLayout;
      LinearLayout termConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termConditionLayout == null) {
        break missingId;
      }

      id = R.id.aboutUsLayout;
      LinearLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.contactUsLayout;
      LinearLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLayout == null) {
        break missingId;
      }

      id = R.id.clearCacheLayout;
      LinearLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }
      // Reached only when all twenty lookups succeeded; arguments follow the constructor's
      // parameter order, and the cast requires the bound root to be a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, toolbar, howToBuyLayout, howToEarnLayout, changePasswordLayout, currencyLayout, currencyTextView, changeLanguageLayout, languageTextView, changeAppIconLayout, changeDisplayLayout, notificationLayout, notificationSwitch, privacyPolicyLayout, termConditionLayout, aboutUsLayout, contactUsLayout, clearCacheLayout, versionLayout, valueTextView, logoutLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, with clearCacheLayout absent, the first sixteen lookups succeed and id holds
    // R.id.clearCacheLayout here.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
