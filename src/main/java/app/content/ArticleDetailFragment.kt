/*
 * Shows one Article in a cancelable dialog that is resized to 90 percent width on each resume.
 * onCreate reads the OBJECT argument into articleSubject. onViewCreated reads that subject's
 * current value once to fill the banner, title, description and content views, and hides any text
 * view whose value is null or empty. Description and content are rendered from HTML through
 * HtmlUtils. Nothing in this class observes articleSubject, so the views are filled a single time.
 */
package app.content

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.base.BaseDialogViewModel
import app.binding.ArticleDetailBinding
import app.parcel.ParcelableCallbacks
import app.state.MutableState
import app.util.HtmlUtils
import app.util.LiveDataFactory
import app.util.ViewUtils
import com.evneren.togel4d.server.response.Article
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.textview.MaterialTextView
import kotlin.reflect.KClass

class ArticleDetailFragment : BaseDialogViewModel<ViewBinding>() {
    /**
     * Read only through value in onViewCreated; it stays empty if the argument is missing or is
     * not an Article.
     */
    private val articleSubject: MutableState<Article> = LiveDataFactory.create()

    /**
     * Looks up the four required children in order. id tracks the current lookup, so the thrown
     * message names the first missing view.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131427421, group, false)
        var id = 2131230928
        val bannerImageView: SimpleDraweeView? = ViewBindings.findChildViewById(view, 2131230928)
        if (bannerImageView != null) {
            id = 2131231026
            val contentTextView: MaterialTextView? = ViewBindings.findChildViewById(view, 2131231026)
            if (contentTextView != null) {
                id = 2131231065
                val descriptionTextView: MaterialTextView? = ViewBindings.findChildViewById(view, 2131231065)
                if (descriptionTextView != null) {
                    id = 2131231733
                    val titleTextView: MaterialTextView? = ViewBindings.findChildViewById(view, 2131231733)
                    if (titleTextView != null) {
                        // The root is cast to LinearLayout, so a different root type throws
                        // ClassCastException here.
                        return ArticleDetailBinding(
                            view as LinearLayout, bannerImageView, contentTextView,
                            descriptionTextView, titleTextView
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Reads the fragment arguments into the article subject.
     * @param savedInstanceState A Bundle containing the fragment's previously saved state, if any.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing is posted, and every view below is filled from a null value.
        arguments?.run {
            // Typed lookup of "OBJECT"; only the Parcelable branch can apply to Article.
            val objectClass: KClass<*> = Article::class
            // objectClass is the constant Article::class, so the four primitive branches never
            // match and the else branch decides.
            val objectValue: Any? = when (objectClass) {
                String::class -> getString("OBJECT")
                Int::class -> getInt("OBJECT", 0)
                Double::class -> getDouble("OBJECT", 0.0)
                Boolean::class -> getBoolean("OBJECT", false)
                else -> if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
                    // From API 33 the read goes through ParcelableCallbacks.articleParcelable.
                    // Below that, the untyped getParcelable is used with a safe cast that turns
                    // other types into null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ParcelableCallbacks.articleParcelable(this)
                    } else {
                        getParcelable<Parcelable>("OBJECT") as? Article
                    }
                } else {
                    null
                }
            }
            // A null result leaves articleSubject unposted.
            val articleValue = objectValue as? Article
            if (articleValue != null) {
                articleSubject.let { subject: MutableState<Article> ->
                    subject.post(articleValue)
                }
            }
        }
    }

    /**
     * Called when the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        // Runs after super.onResume on every resume and passes 90 as the width percent.
        ViewUtils.setDialogWidthPercent(this, 90)
    }

    /**
     * Called after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the update dialog, this dialog may be dismissed by back press or an outside
        // touch.
        isCancelable = true
        binding!!.run {
            val articleDetailBinding = this as ArticleDetailBinding
            articleSubject.run {
                // value is read once here; if it is null, every field below receives null.
                articleDetailBinding.bannerImageView.setImageURI(value?.banner?.mobile)
                articleDetailBinding.titleTextView.text = value?.title
                // A null description skips fromHtml and sets null text.
                articleDetailBinding.descriptionTextView.text = value?.description?.let { HtmlUtils.fromHtml(it) }
                articleDetailBinding.contentTextView.text = value?.content?.let { HtmlUtils.fromHtml(it) }
                // toVisibility receives null for a missing title, false for an empty one and true
                // otherwise, always with false as the second argument. For example, a title of ""
                // has length 0, so false is passed.
                articleDetailBinding.titleTextView.visibility = ViewUtils.toVisibility(
                    value?.title?.let {
                        it.length > 0
                    },
                    false
                )
                articleDetailBinding.descriptionTextView.visibility = ViewUtils.toVisibility(
                    value?.description?.let {
                        it.length > 0
                    },
                    false
                )
                articleDetailBinding.contentTextView.visibility = ViewUtils.toVisibility(
                    value?.content?.let {
                        it.length > 0
                    },
                    false
                )
            }
        }
    }
}
