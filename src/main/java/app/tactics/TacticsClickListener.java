package app.tactics;

import android.content.Intent;
import android.view.View;

import com.albera.TacticsDescriptionActivity;

/**
 * Opens the description screen for one row. It passes the zero-based index as "pos" and the row's
 * name as "name", the two keys that screen reads.
 */
public final class TacticsClickListener implements View.OnClickListener {
    public final int position;

   public final TacticsAdapter adapter;

   public TacticsClickListener(TacticsAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(adapter.context, TacticsDescriptionActivity.class);
      intent.putExtra("pos",position);
      intent.putExtra("name", adapter.tacticNames.get(position));
      adapter.context.startActivity(intent);
   }
}
