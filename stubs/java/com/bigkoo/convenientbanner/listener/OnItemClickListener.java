// Stand-in for ConvenientBanner's OnItemClickListener (library not served): a tapped page, by its data position.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
