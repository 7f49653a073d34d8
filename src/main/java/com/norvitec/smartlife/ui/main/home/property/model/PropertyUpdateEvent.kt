/*
 * Declares an empty event class with no fields or behavior.
 */
package com.norvitec.smartlife.ui.main.home.property.model

class PropertyUpdateEvent {
}
