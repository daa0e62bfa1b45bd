/*
 * The three states a step can take: DEFAULT, SUCCESS or FAILURE.
 */
package com.cyrobex.transporteracknowledgment.enum_

enum class StepStatus {
    DEFAULT,
    SUCCESS,
    FAILURE
}
