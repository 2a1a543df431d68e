// Stand-in for com.adroitandroid.chipcloud.ChipListener (the ChipCloud library; not served): the listener
// that ChipCloud calls when a chip is selected or deselected.
package com.adroitandroid.chipcloud;

/**
 * ChipCloud's chip listener: chipSelected(index) reports a chip selected, chipDeselected(index) a chip
 * deselected.
 */
public interface ChipListener {
    void chipSelected(int index);
    void chipDeselected(int index);
}
