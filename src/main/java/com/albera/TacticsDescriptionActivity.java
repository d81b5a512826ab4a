package com.albera;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.tactics.ViewIds;

import com.bumptech.glide.Glide;

import app.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows one tactic, chosen by the "pos" and "name" extras sent from the list screen.
 */
public final class TacticsDescriptionActivity extends AppCompatActivity {
    public HashMap viewCache;
   /**
    * Order must match the tactic names in MainActivity: tapping row i there shows
    * descriptions.get(i) here. Adding a tactic means adding it at the same index in every list.
    */
   public ArrayList<String> descriptions = CollectionsKt.arrayListOf(new String[]{
       "This may sound obvious, but you can only play the players you have. If your squad only has a left-winger and no right-winger, 4-3-3 isn’t going to be as effective as something like a 4-5-1 where that left-winger tucks into midfield.\n\nSimilarly, if you’ve got a world-class playmaker capable of unlocking defences, don’t force them into a position on the wing or shoehorn them into midfield just because you have your heart set on a 4-4-2.\n\nYou could have the best squad in the world, but if you don’t play to their strengths (or at least some of them), you’ll struggle.",
       "The game will let your team train multiple formations, and it’s good to try and cater to multiple scenarios.\n\nIt can be handy to have one more defensive formation trained (for playing a stronger team, or adapting when a player is sent off), a more openly attacking one (ideal for nicking a goal and surprising opponents), and the main tactic for everything else.\n\nWhen selecting your formation, there’s no real limit to the shape you can construct – use pre-season to try all the asymmetric formations you can think of because you never know what will stick.",
       "One of the series’ recent additions is colour-coded tiles on the Tactics page, which you probably won’t spot until you see a very red or very green one – like in the example above (which admittedly is not a great tactic).\n\nIn the above scenario, the right-wing isn’t covered, hence the red square. That’s not necessarily the most important area since this formation is predicated on wingers moving forwards, but it could mean that you’ll get fewer crosses in the box.\n\nSimilarly, the area ahead of the three centre-backs is well covered, but the area just before the central midfielders isn’t – enabling wily opponents to play between the two lines of players.\n\nMaitland-Niles is also somewhat exposed on the right than Kolasinac on the left, presumably because he’s got Mustafi helping cover.",
       "Once you’ve picked your team, it’s time to set player roles. In the example above, Mesut Ozil can play multiple roles but is best in an Advanced Playmaker role.\n\nEach role is accompanied by a description below, which helps plan out the attributes you’ll need for that role. For example, Ozil has high stats for passing, first touch, and off-the-ball movement – making him ideal as an attack-minded playmaker that can slip between defence and midfield.",
       "The mentality section of the tactics menu is one of the most important and can make all the difference. The options have been renamed, but it essentially functions as an overall idea of how aggressive your play will be.\n\nOne of the mistakes many make is throwing the notch to the attacking options immediately, but this, in turn, leaves your defence open.\n\nFrom experience, it’s best to be less attacking when away from home, too – try cautious to avoid being caught on the counter, and potentially nick a goal, too.",
       "Football Manager’s instructions are so incredibly deep that they could warrant an entire piece of their own, but thankfully many are self-explanatory.\n\nIn terms of team tactics, if you’re in the doldrums of League 2 with Southend United, you can probably avoid playing out from the back – just to be safe. Instead, focus on getting the ball into the box.\n\nMore technical teams can always employ the Tiki-Taka method, which keeps the ball (and the team) moving with rapid passing and overlapping defenders.\n\nIndividual instructions are much simpler. A distance shooter, such as Arsenal’s Granit Xhaka, could be encouraged to “shoot-on-sight” for example, whereas a more defensive midfielder like Lucas Torreira could be encouraged to play things a little safer.",
       "Tactical styles are a recent addition to the game, and they’re introduced via an early induction. These allow you to pick some more preset tactical setups to base your own on.\n\nThese tactical styles revolve around three core areas – in possession (what your team does with the ball), out of possession (without the ball), and in transition (when you’ve won the ball back).\n\nMaster all three, and you can build a fluent playing style. Many will obviously clash, like flinging crosses into the ball and expecting to retain possession or a high defensive line with constantly overlapping full-backs.\n\nGet that special sauce, though, and you could end up with something like Leicester City’s triumphant league win – built on winning the ball early and getting in behind the opposition with devastating counter-attacks.",
       "The pre-match team talk is a chance to explain what’s expected of the players, but it’s also an ideal chance to put some last-minute tactics in place.\n\nIf your opponents have swapped their diminutive false-nine for a powerful aerial threat, ensure your full-backs are stopping crosses.\n\nIf they’ve got the best player in the league cutting in from the wing, get them to double up on them, while staying on their feet to avoid any precarious free-kicks or penalties."
   });
   /**
    * Same order as MainActivity's image list, so the large image here matches the thumbnail of the
    * tapped row.
    */
   public ArrayList<Integer> tacticsImages = CollectionsKt.arrayListOf(new Integer[]{
       R.drawable.img_one,
       R.drawable.img_two,
       R.drawable.img_three,
       R.drawable.img_four,
       R.drawable.img_five,
       R.drawable.img_six,
       R.drawable.img_seven,
       R.drawable.img_eight
   });

   @Override
   public void onCreate(Bundle bundle) {
       super.onCreate(bundle);
      this.setContentView(R.layout.activity_tactics_description);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // A missing "pos" falls back to 0 and shows the first tactic. Any value outside 0..7 throws
      // on the list lookups below, since all lists hold eight entries.
      int position = this.getIntent().getIntExtra("pos", 0);
      // The title comes from the intent, not from a local list. It can be null if the activity is
      // started without "name".
      String tacticName = this.getIntent().getStringExtra("name");
      // The header image uses the same position as the texts, so both lists must stay aligned with
      // the list screen.
      Glide.with(this).load(this.tacticsImages.get(position)).into((ImageView)this.findCachedView(ViewIds.iv_football));
      TextView counterPosView = (TextView)this.findCachedView(ViewIds.tv_counter_pos);
      Intrinsics.checkNotNull(counterPosView, "tv_counter_pos");
      // One-based, like the list row: pos 0 shows "1.".
      counterPosView.setText((position + 1) + ".");
      TextView description = (TextView)this.findCachedView(ViewIds.tv_decriptino);
      Intrinsics.checkNotNull(description, "tv_decriptino");
      // The description shown follows "pos" only. A "name" sent for a different index would give a
      // mismatched title and body.
      description.setText(this.descriptions.get(position));
      TextView tacticNameInfo = (TextView)this.findCachedView(ViewIds.tv_tacticsname_info);
      Intrinsics.checkNotNull(tacticNameInfo, "tv_tacticsname_info");
      tacticNameInfo.setText(tacticName);
   }

    /**
     * Same cache as in MainActivity. A null lookup is stored but repeated on the next call for
     * that id.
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
