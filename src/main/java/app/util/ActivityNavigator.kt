/*
 * Starts activities from fragments and builds and checks form validation results, handing the work
 * to helpers in this package. The intent is always built and started in navigate; startActivity
 * and the Fragment.navigate extension pass straight through to it. Validation results come from
 * the package-level createValidateModel, and the checks come from ValidationUtils.isAllValid.
 */
package app.util

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evneren.togel4d.util.ValidateModel
import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.KClass

/** Opening screens from fragments, and building and checking validation results. */
object ActivityNavigator {

    /** Starts [target] from [fragment]'s activity, with [extras] when given. */
    @JvmStatic
    fun navigate(fragment: Fragment, target: KClass<*>, extras: Bundle?) {
        // requireContext throws when the fragment is not attached, so this may only be called
        // while the fragment is added.
        val intent = Intent(fragment.requireContext(), target.java)
        if (extras != null) intent.putExtras(extras)
        fragment.startActivity(intent)
    }

    @JvmStatic
    fun startActivity(fragment: Fragment, target: KClass<*>, extras: Bundle?) = navigate(fragment, target, extras)

    /**
     * The message stays as given and no string resource is set.
     */
    @JvmStatic
    fun create(valid: Boolean, message: String?): ValidateModel = ValidateModel(valid, message)

    /**
     * The defaults mask drops resId when bit 4 is set, e.g. defaults = 4 with resId given yields a
     * model whose resId is null.
     */
    @JvmStatic
    fun createValidateModel(valid: Boolean, message: String?, resId: Int?, defaults: Int): ValidateModel =
        app.util.createValidateModel(valid, message, resId, defaults)

    /**
     * A field whose state holds no result yet makes this false, and an empty list gives true.
     */
    @JvmStatic
    fun isValid(states: List<Observable<out ValidateModel>?>): Boolean = ValidationUtils.isAllValid(states)

    @JvmStatic
    fun isAllValid(states: List<Observable<out ValidateModel>?>): Boolean = ValidationUtils.isAllValid(states)
}

fun Fragment.navigate(target: KClass<*>, extras: Bundle?) = ActivityNavigator.navigate(this, target, extras)
