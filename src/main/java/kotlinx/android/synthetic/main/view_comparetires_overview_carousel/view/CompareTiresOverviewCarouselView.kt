// Stand-ins for the old Kotlin Android Extensions plugin's generated view accessors for this layout.
package kotlinx.android.synthetic.main.view_comparetires_overview_carousel.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

val View.recyclerView: RecyclerView get() = findViewById(com.quavivia.v2.R.id.recyclerView)
