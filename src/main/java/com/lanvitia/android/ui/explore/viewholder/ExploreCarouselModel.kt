package com.lanvitia.android.ui.explore.viewholder

import com.airbnb.epoxy.CarouselModel_

/** A horizontal carousel row of the explore list; it takes no list spacing. */
open class ExploreCarouselModel : CarouselModel_()
