/*
 * Jackson-mapped wrapper carrying a single required prescription code string.
 */
package com.zenvilor.login.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PrescriptionCode(@JsonProperty("prescription_code") val prescriptionCode: String)
