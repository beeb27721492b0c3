/*
 * Holds one type parameter together with its in and out projections.
 */
package types.projection

import app.descriptors.g0_2

import q50.t_2

class TypeParameterProjections(val typeParameter: g0_2, val inProjection: t_2, val outProjection: t_2)
