/*
 * Holds temperature and humidity text for data binding: each setter stores the raw value and
 * notifies its binding id, and each getter shows a dash placeholder for null or empty, else
 * appends a unit, so "23" reads "23°C".
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class EnvironmentData : BaseObservable() {

    @get:Bindable
    var temperature :String? = null
        set(value) {
            field = value
            // data-binding property id
            notifyPropertyChanged(39)
        }
        get() = if (field.isNullOrEmpty()){"––"} else "$field°C"

    @get:Bindable
    var humidity :String? = null
        set(value) {
            field = value
            // data-binding property id
            notifyPropertyChanged(11)
        }
        get() = if (field.isNullOrEmpty()){"––"} else "$field%RH"

}
