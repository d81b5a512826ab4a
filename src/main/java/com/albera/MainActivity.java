package com.albera;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tactics.TacticsAdapter;
import app.tactics.ViewIds;

import app.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class MainActivity extends AppCompatActivity {
    /**
     * Parallel lists: index i of each describes the same tactic. TacticsDescriptionActivity keeps
     * its descriptions and images in this same order.
     */
    public ArrayList<String> tacticsNames = CollectionsKt.arrayListOf(new String[]{"Build around your team", "Pick a formation (or three)", "Red is bad, green is good", "Role-playing elements", "Big club mentality", "Instructions, instructions", "Do it with style", "Counter the opposition’s strengths"});
    public ArrayList<Integer> tacticsImages = CollectionsKt.arrayListOf(new Integer[]{R.drawable.img_one, R.drawable.img_two, R.drawable.img_three, R.drawable.img_four, R.drawable.img_five, R.drawable.img_six, R.drawable.img_seven, R.drawable.img_eight});
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Mask and value are both FLAG_FULLSCREEN, so this window flag is set rather than cleared.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RecyclerView rv = (RecyclerView)this.findCachedView(ViewIds.recycler_manager_tactics);
        Intrinsics.checkNotNull(rv, "recycler_manager_tactics");
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv = (RecyclerView)this.findCachedView(ViewIds.recycler_manager_tactics);
        Intrinsics.checkNotNull(rv, "recycler_manager_tactics");
        rv.setAdapter(new TacticsAdapter(this, this.tacticsNames, this.tacticsImages));
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity and every activity below it in the task, so it leaves the
        // app instead of returning to the start screen.
        this.finishAffinity();
    }

    /**
     * Caches findViewById results per id. A null result is stored too, but get returns null for
     * it, so that id is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        if ((view = (View)this.viewCache.get(id)) == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
