package com.quavalix.car.comm.commonpage.dialog.series;

/** One target of the series share sheet: its name, its share type and its icon. */
public class SeriesShareEntity {
    private final String shareName;
    private final int shareType;
    private final int shareIcon;

    public SeriesShareEntity(String shareName, int shareType, int shareIcon) {
        this.shareName = shareName;
        this.shareType = shareType;
        this.shareIcon = shareIcon;
    }

    public String getShareName() {
        return shareName;
    }

    public Integer getShareType() {
        return shareType;
    }

    public int getShareIcon() {
        return shareIcon;
    }
}
