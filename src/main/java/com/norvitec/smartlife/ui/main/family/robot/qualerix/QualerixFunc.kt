/*
 * One function category: an icon resource, a display name and sample phrases.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import androidx.annotation.DrawableRes

data class QualerixFunc(@DrawableRes val icon: Int, val name: String, val samples: Array<String>)
