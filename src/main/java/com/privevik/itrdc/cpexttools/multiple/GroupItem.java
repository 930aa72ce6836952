package com.privevik.itrdc.cpexttools.multiple;

/**
 * A group of the clone list. A title group carries its text; app groups are AppGroupItem.
 */
public class GroupItem {
    private String mText;

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
