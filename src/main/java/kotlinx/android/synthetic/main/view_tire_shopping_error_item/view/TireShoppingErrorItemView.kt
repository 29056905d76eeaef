// Stand-ins for the old Kotlin Android Extensions plugin's generated view accessors for this layout.
package kotlinx.android.synthetic.main.view_tire_shopping_error_item.view

import android.view.View
import android.widget.TextView

val View.reasonOneTextView: TextView get() = findViewById(com.quavivia.v2.R.id.reasonOneTextView)
val View.reasonTwoTextView: TextView get() = findViewById(com.quavivia.v2.R.id.reasonTwoTextView)
val View.reasonThreeTextView: TextView get() = findViewById(com.quavivia.v2.R.id.reasonThreeTextView)
