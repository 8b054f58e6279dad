package com.zenvilor.strengthassessment.model

import com.fasterxml.jackson.annotation.JsonProperty

/** The answer values, in the order of the questions. */
data class Answers(@JsonProperty("answers") val answers: List<Int>)
