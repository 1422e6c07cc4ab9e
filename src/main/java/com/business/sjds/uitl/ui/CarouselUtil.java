package com.business.sjds.uitl.ui;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.business.R;
import com.galrirex.sjds.uitl.banner.CarouselItemViewHolder;

import java.util.List;

public class CarouselUtil {

    /**
     * Shows the image urls as banner pages, with page dots that use focusedIndicator for the
     * current page.
     */
    public static void initCarousel(ConvenientBanner convenientBanner, List<String> images, int focusedIndicator) {
        convenientBanner.setPages(new CBViewHolderCreator<CarouselItemViewHolder<String>>() {
            @Override
            public CarouselItemViewHolder<String> createHolder() {
                return new CarouselItemViewHolder<>();
            }
        }, images).setPageIndicator(new int[]{R.drawable.icon_page_indicator, focusedIndicator});
    }
}
