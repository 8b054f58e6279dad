package com.zenvilor.posts.activities.compass.widget.input.model

/**
 * What one kind of input is built from (see InputTransformer).
 */
interface CompassInputData
