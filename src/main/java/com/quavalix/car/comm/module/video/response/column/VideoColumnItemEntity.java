/*
 * One row of a column page list, pairing a BaseItemEntity type with the column info, a banner list
 * and one video. Unset fields stay null, and nothing checks them against the type.
 */
package com.quavalix.car.comm.module.video.response.column;

import com.quavalix.car.comm.base.BaseItemEntity;
import com.quavalix.car.comm.module.video.response.HomeVideoEntity;

import java.util.List;

public class VideoColumnItemEntity extends BaseItemEntity {

    private VideoColumnInfoEntity columnInfo;
    private List<VideoColumnBannerEntity> banner;
    private HomeVideoEntity video;

    /**
     * The no-argument form passes -1 as the type, so a row built this way has type -1 rather than
     * any value a caller chose. Code that switches on type must handle -1 as a case of its own.
     */
    public VideoColumnItemEntity() {
        super(-1);
    }

    public VideoColumnItemEntity(int type) {
        super(type);
    }

    public List<VideoColumnBannerEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<VideoColumnBannerEntity> banner) {
        this.banner = banner;
    }

    public HomeVideoEntity getVideo() {
        return video;
    }

    public void setVideo(HomeVideoEntity video) {
        this.video = video;
    }

    public VideoColumnInfoEntity getColumnInfo() {
        return columnInfo;
    }

    public void setColumnInfo(VideoColumnInfoEntity columnInfo) {
        this.columnInfo = columnInfo;
    }
}
