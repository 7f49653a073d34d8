/*
 * Carries the summary values of an environment response, built by storeMajorEvent and posted on
 * RxBus.
 */
package com.norvitec.smartlife.ui.main.family.environment.model

import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse

data class EnvMajorEvent(
    val major: EnvOutDoorResponse.Major,
    val grades: Map<String, ArrayList<String>>,
    val temperature: EnvOutDoorResponse.Temperature,
    val humidity: EnvOutDoorResponse.Humidity
)
