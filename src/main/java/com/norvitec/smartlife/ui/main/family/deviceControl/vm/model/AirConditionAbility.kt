/*
 * Holds an air conditioner's supported modes and wind speeds, plus two bindable swing flags whose
 * setters notify data binding so bound views refresh on change.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class AirConditionAbility : BaseObservable() {
    var modeScope: List<Int> = emptyList()
    var windSpeedScope: List<Int> = emptyList()
    var minWindSpeed: Int = 0
    var maxWindSpeed: Int = 3

    @get:Bindable
    var windVerticalEnable = true
        set(hasUpDown) {
            field = hasUpDown
            notifyPropertyChanged(8)
        }
    @get:Bindable
    var windHorizontalEnable = true
        set(hasLRight) {
            field = hasLRight
            notifyPropertyChanged(30)
        }

}
