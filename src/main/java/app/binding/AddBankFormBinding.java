/*
 * Binds R.layout.add_bank_form: three CustomSpinnerEditText inputs and a MaterialButton under a
 * LinearLayout root, kept in final fields. Both inflate methods end in bind. bind looks the four
 * views up in order and either builds the binding or throws with the resource name of the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evneren.togel4d.R;
import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the add-bank form (written for the missing form): the bank picked from a list, the account
 * number and holder fields and the submit button.
 */
public final class AddBankFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSpinnerEditText bankInput;

  @NonNull
  public final CustomSpinnerEditText accountNumberInput;

  @NonNull
  public final CustomSpinnerEditText accountHolderInput;

  @NonNull
  public final MaterialButton submitButton;

  public AddBankFormBinding(@NonNull LinearLayout rootView, @NonNull CustomSpinnerEditText bankInput,
      @NonNull CustomSpinnerEditText accountNumberInput,
      @NonNull CustomSpinnerEditText accountHolderInput, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.bankInput = bankInput;
    this.accountNumberInput = accountNumberInput;
    this.accountHolderInput = accountHolderInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBankFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: layout_ attributes on the root are dropped because the inflater
    // has no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_bank_form, parent, false);
    // attachToParent true needs a non-null parent; the inflate call above never attaches, so this
    // is the only place the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static AddBankFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bankInput;
      // The three inputs share one type, so bind tells them apart only by id; a view placed under
      // the wrong one of these ids would still bind without error.
      CustomSpinnerEditText bankInput = ViewBindings.findChildViewById(rootView, id);
      if (bankInput == null) {
        break missingId;
      }

      id = R.id.accountNumberInput;
      CustomSpinnerEditText accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.accountHolderInput;
      CustomSpinnerEditText accountHolderInput = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // Reached only when all four lookups found a view; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new AddBankFormBinding((LinearLayout) rootView, bankInput, accountNumberInput,
          accountHolderInput, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
