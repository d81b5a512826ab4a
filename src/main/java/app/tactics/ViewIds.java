/*
 * Gives code in app.tactics the same view id values under the same names, each constant copied
 * from its com.albera.R counterpart.
 */
package app.tactics;

import com.albera.R;

/**
 * The view ids that the screens and the list rows look up, as aapt assigns them in com.albera.R.
 */
public final class ViewIds {
    public static final int recycler_manager_tactics = R.id.recycler_manager_tactics;
    public static final int iv_football = R.id.iv_football;
    public static final int tv_counter_pos = R.id.tv_counter_pos;
    public static final int tv_tacticsname_info = R.id.tv_tacticsname_info;
    public static final int tv_decriptino = R.id.tv_decriptino;
    public static final int tv_counter = R.id.tv_counter;
    public static final int tv_tacticsname = R.id.tv_tacticsname;
    public static final int iv_tatcics = R.id.iv_tatcics;
}
