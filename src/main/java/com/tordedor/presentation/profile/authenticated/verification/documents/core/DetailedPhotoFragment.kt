/*
 * Shows one document photo full-screen under a toolbar with a close button. newInstance packs an
 * optional title string resource, drawable resource and image Uri into the arguments. Lazy
 * properties read them back, and onViewCreated sets the title and loads the image into ivPhoto
 * with Glide. When both a drawable and a Uri are given, the Uri load is issued second on the same
 * view, so it replaces the drawable request.
 */
package com.tordedor.presentation.profile.authenticated.verification.documents.core

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.tordedor.R
import com.tordedor.presentation.base.ui.BaseFragment

class DetailedPhotoFragment : BaseFragment() {

    /**
     * Bundle.getInt returns 0 for a missing key, so an omitted resource reads as 0. It reads as
     * null only when there are no arguments at all, which is why the checks below test for 0.
     */
    private val nameRes by lazy {
        arguments?.getInt(NAME_EXTRA)
    }

    private val imageRes by lazy {
        arguments?.getInt(IMAGE_EXTRA)
    }

    /**
     * The Uri travels as a string and is parsed back here; it is null when none was passed.
     */
    private val imageUri by lazy {
        arguments?.getString(URI_EXTRA)?.let {
            Uri.parse(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.detailed_photo_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nameRes?.let {
            if (it != 0) requireView().findViewById<TextView>(R.id.tvToolbarTitle).text =
                getString(it)
        }

        // The close button sends the activity's back action instead of removing the fragment
        // itself.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_close)
        requireView().findViewById<Toolbar>(R.id.toolbar).navigationContentDescription =
            getString(R.string.accessebility_login_toolbat_close_btn)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).contentDescription =
            "Title Detailed Photo"

        imageRes?.let {
            // override(1920, 1080) caps the size Glide decodes, so a large photo is scaled down
            // before display.
            if (it != 0) Glide.with(context ?: throw IllegalArgumentException("Required value was null.")).load(it)
                .override(1920, 1080).into(requireView().findViewById<ImageView>(R.id.ivPhoto))
        }
        // No zero check here, because an absent Uri is already null.
        imageUri?.let {
            Glide.with(context ?: throw IllegalArgumentException("Required value was null.")).load(it)
                .override(1920, 1080).into(requireView().findViewById<ImageView>(R.id.ivPhoto))
        }
    }

    companion object {
        val tag: String = DetailedPhotoFragment::class.java.simpleName

        private const val NAME_EXTRA = "resource_name_extra"
        private const val IMAGE_EXTRA = "resource_image_extra"
        private const val URI_EXTRA = "uri_extra"

        /**
         * Only non-null arguments go into the bundle, so omitted ones read back as 0 or null.
         */
        fun newInstance(
            @StringRes nameRes: Int? = null,
            @DrawableRes imageRes: Int? = null,
            uri: Uri? = null
        ) =
            DetailedPhotoFragment().apply {
                val bundle = Bundle()
                nameRes?.let { bundle.putInt(NAME_EXTRA, it) }
                imageRes?.let { bundle.putInt(IMAGE_EXTRA, it) }
                uri?.let { bundle.putString(URI_EXTRA, it.toString()) }
                arguments = bundle
            }
    }
}
