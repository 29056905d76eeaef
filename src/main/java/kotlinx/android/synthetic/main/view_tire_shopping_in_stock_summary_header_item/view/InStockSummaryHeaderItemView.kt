// Stand-ins for the old Kotlin Android Extensions plugin's generated view accessors for this layout.
package kotlinx.android.synthetic.main.view_tire_shopping_in_stock_summary_header_item.view

import android.view.View
import android.widget.TextView

val View.headerSubtitle: TextView get() = findViewById(com.quavivia.v2.R.id.headerSubtitle)
