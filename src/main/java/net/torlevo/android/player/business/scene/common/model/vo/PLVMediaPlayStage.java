package net.torlevo.android.player.business.scene.common.model.vo;

/**
 * 媒体播放阶段，按播放顺序排列：片头广告、片头、正片、片尾、片尾广告、结束
 */
public enum PLVMediaPlayStage {
    HEAD_ADVERT(true),
    PLAYER_OPENING(true),
    MAIN_CONTENT(false),
    PLAYER_ENDING(true),
    TAIL_ADVERT(true),
    END_STAGE(false);

    private final boolean auxiliaryStage;

    PLVMediaPlayStage(boolean auxiliaryStage) {
        this.auxiliaryStage = auxiliaryStage;
    }

    /**
     * 是否由辅助播放器播放的阶段（广告、片头、片尾）
     */
    public boolean isAuxiliaryStage() {
        return auxiliaryStage;
    }
}
