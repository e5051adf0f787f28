/*
 * A ViewModel holding one mutable Boolean LiveData, initially with no value.
 */
package com.fenterex.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CommonViewModel : ViewModel() {
    val refreshLiveData = MutableLiveData<Boolean>()
}
