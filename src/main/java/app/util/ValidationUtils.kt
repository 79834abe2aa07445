package app.util

import android.content.Context
import com.evneren.togel4d.util.ValidateModel
import io.reactivex.rxjava3.core.Observable

/** Checks over the form fields' validation states. */
object ValidationUtils {

    /** The message of a failed check, from its text or its string resource; null when valid. */
    @JvmStatic
    fun getErrorMessage(context: Context, model: ValidateModel?): String? = when {
        // A valid model yields no message, even when its message is set.
        model == null || model.valid -> null
        // The text wins over the resource. Empty text falls through to resId.
        !model.message.isNullOrEmpty() -> model.message
        // A failed check with neither text nor resource gives null, the same as a valid one.
        model.resId != null -> context.getString(model.resId)
        else -> null
    }

    /**
     * Same as getErrorMessage.
     */
    @JvmStatic
    fun getValidateMessage(context: Context, model: ValidateModel?): String? = getErrorMessage(context, model)

    /**
     * True when every state holds a valid result; a field that has no result yet counts as
     * not valid.
     */
    @JvmStatic
    fun isAllValid(states: List<Observable<out ValidateModel>?>): Boolean = states.all { state ->
        val model = when (state) {
            is app.state.MutableState<*> -> state.value as ValidateModel?
            is io.reactivex.rxjava3.subjects.BehaviorSubject<*> -> state.value as ValidateModel?
            else -> null
        }
        // Only MutableState and BehaviorSubject values can be read here. Any other observable, a
        // null entry or a state with no value counts as not valid. An empty list gives true.
        model?.valid == true
    }

    /**
     * Same as isAllValid.
     */
    @JvmStatic
    fun validateAll(states: List<Observable<out ValidateModel>?>): Boolean = isAllValid(states)

    /**
     * Same as getErrorMessage.
     */
    @JvmStatic
    fun describe(context: Context, model: ValidateModel?): String? = getErrorMessage(context, model)
}

/** The message a field shows for [model] (null when it is valid). */
fun Context.toValidateText(model: ValidateModel?): String? = ValidationUtils.getErrorMessage(this, model)

/** Extension form of [ValidationUtils.isAllValid]. */
fun List<Observable<out ValidateModel>?>.isAllValid(): Boolean = ValidationUtils.isAllValid(this)

/**
 * With bit 4 set, resId counts as left out and is stored as null, whatever came in.
 */
fun createValidateModel(valid: Boolean, message: String?, resId: Int?, defaults: Int): ValidateModel =
    ValidateModel(valid, message, if (defaults and 4 != 0) null else resId)
