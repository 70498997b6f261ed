/*
 * Static data binding adapters that layout XML attributes call to set views from bound values:
 * visibility, list adapters, images, refresh state, text drawables, sizes, colours, enabled state
 * and battery icons. Most of them set the view directly while binding runs. The list adapter works
 * with an inverse adapter: after it builds an adapter it fires the change listener, the binding
 * reads that adapter back through app:adapter, and later binds pass it in again. The Firebase
 * image and duration adapters finish their work later, so they store a key in the view tag and
 * drop results that no longer match it.
 */
package com.jalrelio.ui.common.bindings

import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.jalrelio.R
import com.jalrelio.data.common.applyIoRules
import com.jalrelio.extentions.showELog
import com.jalrelio.ui.common.ItemClickListener
import com.jalrelio.ui.common.RecyclerBaseAdapter
import com.jalrelio.ui.common.glideapp.GlideApp

import io.reactivex.Observable

object CommonBindingsAdapter {

    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibility(view: View, value: Boolean?) {
        // Both null and false give GONE, so the view also gives up its layout space; INVISIBLE is
        // never chosen.
        view.visibility = if (value == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Needed for the casts of List<*> to MutableList<Any> below.
     */
    @Suppress("UNCHECKED_CAST")
    @BindingAdapter(
        value = ["app:response", "app:clickListener", "app:itemList", "app:adapter", "app:onAdapterChanged"],
        requireAll = false
    )
    /**
     * With requireAll false, binding calls this when any subset of these attributes is set, and
     * unset ones arrive as null.
     */
    @JvmStatic
    fun bindListAdapter(
        recyclerView: RecyclerView, response: List<*>?, clickListener: ItemClickListener<*>?, layoutId: Int?,
        recyclerBaseAdapter: RecyclerBaseAdapter?, listener: InverseBindingListener
    ) {
        // Binding is skipped entirely when no item layout is bound, and a null response leaves the
        // current adapter and its items unchanged. An empty response builds no adapter, but an
        // adapter already bound is emptied, so its rows go.
        layoutId?.let {
            response?.let {
                if (it.isNotEmpty() || recyclerBaseAdapter != null) {
                    when (recyclerBaseAdapter) {
                        null -> {
                            // The adapter gets a copy of the list, so later changes to the bound
                            // list reach it only on the next bind.
                            val adapter = RecyclerBaseAdapter(
                                response.toMutableList() as MutableList<Any>,
                                layoutId, clickListener
                            )
                            recyclerView.adapter = adapter
                            // This makes the binding call getAdapterObject and store the new
                            // adapter in the app:adapter variable, so the next bind takes the else
                            // branch instead of building another adapter.
                            listener.onChange()
                        }
                        else -> {
                            // Clearing the recycled pool drops cached view holders, so rows built
                            // for old items are not reused for the new data.
                            recyclerView.adapter?.let {recyclerView.recycledViewPool.clear()
                                // adapter already set, updating data
                                recyclerBaseAdapter.refreshItems(response.toMutableList() as MutableList<Any>)
                            } ?: run {
                                // Reached when a stored adapter exists but this view has none yet;
                                // it is filled first and then attached, with no onChange because
                                // the stored adapter already matches.
                                recyclerBaseAdapter.refreshItems(response.toMutableList() as MutableList<Any>)
                                recyclerView.adapter = recyclerBaseAdapter
                            }
                        }
                    }
                }
            }
        } ?: run {
            // Without app:itemList nothing is bound, and only this log line marks it.
            showELog("Recyclerview Binding: No Layout Id found")
        }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "app:adapter", event = "app:onAdapterChanged")
    fun getAdapterObject(recyclerView: RecyclerView): RecyclerBaseAdapter? {
        // Any adapter set on this view must be a RecyclerBaseAdapter for this cast to hold.
        return if (recyclerView.adapter == null) null else recyclerView.adapter as RecyclerBaseAdapter
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun loadImage(imageView: ImageView, value: String?) {
        // The placeholder shows while Glide loads the url.
        GlideApp.with(imageView.context).load(value).placeholder(R.drawable.img_placeholder).into(imageView)
    }

    // Loads the device preview from Firebase Storage, or the default background when there is no preview id
    @BindingAdapter("app:loadFireabaseImage","app:deviceId")
    @JvmStatic
    fun loadFirebaseImage(ivPreviewImage: ImageView, previewId: String?, deviceUid : String?) {

        // Both null and empty preview ids fall back to the default background, which is also the
        // placeholder. The view keeps the id it now shows, so a reused row never gets the preview
        // of its earlier item when that load ends late.
        ivPreviewImage.tag = previewId
        if(previewId.isNullOrEmpty()){
            GlideApp.with(ivPreviewImage.context).load(R.drawable.bg_camera_list).placeholder(R.drawable.bg_camera_list).into(ivPreviewImage)
        } else {
            val storage: FirebaseStorage = FirebaseStorage.getInstance()
            val storageRef: StorageReference = storage.reference
            // For example, deviceUid "d1" and previewId "p2" give previews/d1/p2.jpg.
            val previewRef = storageRef.child("previews/$deviceUid/$previewId.jpg")
            val glideRequest = RequestOptions.placeholderOf(R.drawable.bg_camera_list)
                .error(R.drawable.bg_camera_list)
            // Wraps the Firebase download url task so it emits one url string and then completes.
            Observable.create<String> {emitter->
                previewRef.downloadUrl.addOnSuccessListener {
                    emitter.onNext(it.toString())
                    emitter.onComplete()
                }
            }.applyIoRules().subscribe {
                // DiskCacheStrategy.ALL caches the fetched image, so later binds of the same
                // preview can load it from disk.
                GlideApp.with(ivPreviewImage.context).load(it).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(glideRequest)
                    .into(object: SimpleTarget<Drawable>(){
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // Checking the tag here is why a SimpleTarget is used rather than
                            // loading straight into the view.
                            if (ivPreviewImage.tag == previewId) ivPreviewImage.setImageDrawable(resource)
                        }
                    })
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:showRefresh")
    fun refreshLayout(swipeRefreshLayout: SwipeRefreshLayout, isLoading: Boolean) {
        // True shows the refresh spinner and false hides it.
        swipeRefreshLayout.isRefreshing = isLoading
    }

    @JvmStatic
    @BindingAdapter("app:setDurationText")
    fun setDurationText(view: TextView, url : String) {
        // The media at url is opened on the io pool, not while binding, and shown on the main
        // thread. The view keeps the url it now shows, so a reused row never gets the duration of
        // its earlier item; media that cannot be read shows no duration.
        view.tag = url
        Observable.fromCallable {
            var duration = 0L
            val mMetadataRetriever = MediaMetadataRetriever()
            val headers: MutableMap<String, String> = HashMap()
            // The header map overload is the one that accepts a remote url.
            mMetadataRetriever.setDataSource(url, headers)
            val time = mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing duration value makes toLong throw, which sends the stream to its error
            // branch.
            duration = time.toLong()
            mMetadataRetriever.release()
            // The raw METADATA_KEY_DURATION text is in milliseconds, so a 65 second clip shows
            // "65000".
            time
        }.applyIoRules().subscribe({ if (view.tag == url) view.setText(it) }, { if (view.tag == url) view.text = null })
    }

    @BindingAdapter("app:log")
    @JvmStatic
    fun printLog(view: View, value: Any?) {
        // Prefixes the bound value, so a value of 5 logs ">>5"; this lets a layout trace what it
        // is bound to.
        showELog(">>$value")
    }

    @BindingAdapter("android:drawableStart")
    @JvmStatic
    fun setStartDrawable(textView: TextView, value: Int) {
        // value is a drawable resource id put on the left side; the zeros clear the other three
        // sides, and a value of 0 clears all of them.
        textView.setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0)
    }

    @BindingAdapter("app:setCollapsingToolbarFont")
    @JvmStatic
    fun setCollapsingToolbarFont(collapsingToolbar: CollapsingToolbarLayout, value: Int) {
        // value is a font resource id; the same typeface is set for both states, so the title
        // keeps its font while it collapses.
        val typeFace = ResourcesCompat.getFont(collapsingToolbar.context, value)
        collapsingToolbar.setCollapsedTitleTypeface(typeFace)
        collapsingToolbar.setExpandedTitleTypeface(typeFace)
    }

    @BindingAdapter("android:layout_width")
    @JvmStatic
    fun setViewWidth(view: View, value: Int) {
        // value is in pixels, and the view must already have layout params; assigning them back is
        // what triggers a new layout, which changing the field alone would not do.
        val layoutParams = view.layoutParams
        layoutParams.width = value
        view.layoutParams = layoutParams
    }

    @BindingAdapter("android:layout_height")
    @JvmStatic
    fun setViewHeight(view: View, value: Int) {
        // Same as setViewWidth, for the height.
        val layoutParams = view.layoutParams
        layoutParams.height = value
        view.layoutParams = layoutParams
    }

    @BindingAdapter("app:setProgressColor")
    @JvmStatic
    fun setProgressColor(progressBar: ProgressBar, colorValue: Int) {
        // colorValue is a color resource id, resolved here to a color; SRC_IN paints that color
        // over the spinner's shape.
        progressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(progressBar.context, colorValue),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }

    @BindingAdapter("app:setSelected")
    @JvmStatic
    fun setMicOption(
        imageView: ImageView,
        selected: Boolean?,
    ) {
        // Null leaves the selected state, and any state list drawable that depends on it, as it
        // is.
        selected?.let {
            imageView.isSelected = it
        }
    }

    @BindingAdapter("app:enableDisableView")
    @JvmStatic
    fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val childCount = view.childCount
            // Recursion gives every descendant the same state, so disabling a layout disables each
            // nested button too.
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                enableDisableView(child, enabled)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:navMenuName", "app:drawableName")
    fun setDrawableWithName(view: TextView, navMenuName: String, drawableName: Int?) {
        // The icon goes in the relative end slot, which is the right side in left to right layouts
        // and the left in right to left ones; a null id clears all four slots.
        drawableName?.let {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                drawableName,
                0
            )
        } ?: run {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
        view.text = navMenuName
    }

    @JvmStatic
    @BindingAdapter("app:batteryLevel")
    fun setHorizontalBatteryBar(view: ImageView, batteryLevel: Int) {
        // Each step covers about 15 percent: 35 gives battery_horizontal_2 and 36 gives
        // battery_horizontal_3, while anything above 80 gives battery_horizontal_6.
        if (batteryLevel == 0) {
            view.setImageResource(R.drawable.battery_horizontal_0)
        } else if (batteryLevel in 1..20) {
            view.setImageResource(R.drawable.battery_horizontal_1)
        } else if (batteryLevel in 21..35) {
            view.setImageResource(R.drawable.battery_horizontal_2)
        } else if (batteryLevel in 36..50) {
            view.setImageResource(R.drawable.battery_horizontal_3)
        } else if (batteryLevel in 51..65) {
            view.setImageResource(R.drawable.battery_horizontal_4)
        } else if (batteryLevel in 66..80) {
            view.setImageResource(R.drawable.battery_horizontal_5)
        } else {
            view.setImageResource(R.drawable.battery_horizontal_6)
        }
    }

    @JvmStatic
    @BindingAdapter("app:batteryLevelVertical")
    fun setVerticalBatteryBar(view: ImageView, batteryLevel: Int) {
        // Steps here are 20 percent wide, so 40 gives battery_veritical_2 and 41 gives
        // battery_veritical_3, and anything above 80 gives battery_veritical_5.
        if (batteryLevel == 0) {
            view.setImageResource(R.drawable.battery_veritical_0)
        } else if (batteryLevel in 1..20) {
            view.setImageResource(R.drawable.battery_veritical_1)
        } else if (batteryLevel in 21..40) {
            view.setImageResource(R.drawable.battery_veritical_2)
        } else if (batteryLevel in 41..60) {
            view.setImageResource(R.drawable.battery_veritical_3)
        } else if (batteryLevel in 61..80) {
            view.setImageResource(R.drawable.battery_veritical_4)
        } else {
            view.setImageResource(R.drawable.battery_veritical_5)
        }
    }

}
