package dallalio.movie_wiki.controller;

/**
 * What a screen of the template is made of: its layout, its title and its options menu
 */
public class ActivityBasicConfiguration {
    private final int mLayoutId;
    private final int mTitleId;
    private final int mMenuId;

    public ActivityBasicConfiguration(int layoutId, int titleId, int menuId) {
        mLayoutId = layoutId;
        mTitleId = titleId;
        mMenuId = menuId;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public int getTitleId() {
        return mTitleId;
    }

    public int getMenuId() {
        return mMenuId;
    }
}
