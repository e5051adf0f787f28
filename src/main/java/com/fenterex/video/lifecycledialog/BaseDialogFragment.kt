/*
 * Base for dialog fragments that inflate a layout id. After the view exists, onViewCreated applies
 * the stored gravity to the dialog window, then runs view-model setup, then init. Callers set the
 * listener, cancelability and gravity on the instance.
 */
package com.fenterex.video.lifecycledialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fenterex.video.lifecycledialog.gravity.GravityEnum

/**
 * Shows [getViewLayoutId] in a dialog placed by [applyGravityStyle]; [init] runs once the view and the dialog exist.
 */
abstract class BaseDialogFragment : DialogFragment() {
    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment, value: Any)
    }

    var mDefaultListener: DialogListener? = null

    private var gravityStyle = GravityEnum.Center

    abstract fun getViewLayoutId(): Int

    abstract fun createViewModelAndObserveLiveData()

    abstract fun init()

    fun applyCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    /**
     * Takes effect only if called before the view is created, because gravity is read only in
     * onViewCreated.
     */
    fun applyGravityStyle(gravity: GravityEnum) {
        gravityStyle = gravity
    }

    /**
     * Tags the dialog with its class's simple name, so two shown dialogs of the same class share
     * one tag.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getViewLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.setGravity(gravityStyle.gravity)
        createViewModelAndObserveLiveData()
        init()
    }
}
