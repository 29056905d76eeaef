/*
 * Fills one row of a tire search result list from a single TireShoppingSearchResultItem. It loads
 * the brand and tire images, picks an offer ribbon, fills a nested offers list, and lays out
 * price, mileage, season, stock and review details. bind looks up every view into a lateinit field
 * and stores the row's context, and the private helpers read those fields, so they only work after
 * bind. Because rows are reused, bind first resets visibility to a baseline and then lets the
 * price helpers switch parts on or off. The compare checkbox writes its state back into the item
 * and reports the tire id through callbacks, and the host can later change the box through two
 * public methods that act only while the row is still bound to this item.
 */
package com.quavivia.v2.tireshopping.ui.tiresresult.adapter.items

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivia.android.core.commons.removeSpecialCharacters
import com.quavivia.v2.R
import com.quavivia.v2.presentation.commons.util.getColorFromAttribute
import com.quavivia.v2.presentation.commons.util.toCurrencyFormatString
import com.quavivia.v2.presentation.commons.widget.ReviewView
import com.quavivia.v2.reviews.ui.SubmitReviewActivity
import com.quavivia.v2.stores.model.ProductPotentialPromotionItem
import com.quavivia.v2.tireshopping.ui.tiresresult.TireShoppingSearchResultFragmentDirections
import com.quavivia.v2.tireshopping.ui.tiresresult.adapter.TireOfferAdapter
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireShoppingSearchResultItem
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireStockOption
import com.quavivia.v2.tireshopping.ui.tiresresult.model.TireType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * The compare callbacks receive the tire id, onCallOption fires when an underlined phone label is
 * tapped, and onViewReviewsAction receives the whole result item when a rating summary is tapped.
 */
class TireResultItem(
    val searchResultItem: TireShoppingSearchResultItem,
    private val onTireToCompareSelected: (Int) -> Unit,
    private val onTireToCompareRemoved: (Int) -> Unit,
    private val onCallOption: () -> Unit,
    private val onViewReviewsAction: (TireShoppingSearchResultItem) -> Unit
) : Item() {

    /**
     * Each view field is assigned again on every bind, so it points into whichever row this item
     * was bound to last.
     */
    private lateinit var ivTire: ImageView
    private lateinit var ivTireBrand: ImageView
    private lateinit var ivSeasonTire: ImageView
    private lateinit var ivStockOption: ImageView
    private lateinit var ivOffer: ImageView
    private lateinit var tvTireName: TextView
    private lateinit var tvFrontTirePrice: TextView
    private lateinit var tvFrontTireSize: TextView
    private lateinit var tvFrontTirePreviousPrice: TextView
    private lateinit var tvRearTirePrice: TextView
    private lateinit var tvRearTireSize: TextView
    private lateinit var tvRearTirePreviousPrice: TextView
    private lateinit var labelRearTireSize: TextView
    private lateinit var tvMileage: TextView
    private lateinit var ivMileage: ImageView
    private lateinit var tvSeasonLabel: TextView
    private lateinit var tvStockOption: TextView
    private lateinit var cbCompareTires: CheckBox
    private lateinit var buttonCalcPrice: Button
    private lateinit var tvQuantityPrice: TextView
    private lateinit var rvOffers: RecyclerView
    private lateinit var tireOfferAdapter: TireOfferAdapter
    private lateinit var tvFrontTireInfo: TextView
    private lateinit var tvRearTireInfo: TextView
    private lateinit var labelFrontTireSize: TextView
    /**
     * The row's view context, used for string and colour lookups and to start the review screen;
     * it is only set once bind has run.
     */
    private lateinit var ctx: Context
    private lateinit var tireInfoReviewView: ReviewView

    companion object {
        /**
         * Passed unchanged to every ReviewView call made below.
         */
        private const val LOCATOR = 0
    }

    override fun getLayout(): Int = R.layout.view_tire_result_list_item

    /**
     * Groupie calls this whenever the row is shown or reused, so every view state must be set
     * explicitly here rather than assumed from a previous bind.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {

            ivTireBrand = findViewById(R.id.tireBrandImageView)
            tvTireName = findViewById(R.id.tireNameTextView)
            labelFrontTireSize = findViewById(R.id.frontTireSizeLabel)
            tvFrontTireSize = findViewById(R.id.frontTireSizeTextView)
            labelRearTireSize = findViewById(R.id.rearTireSizeLabel)
            tvRearTireSize = findViewById(R.id.rearTireSizeTextView)
            tvMileage = findViewById(R.id.mileageTextView)
            ivMileage = findViewById(R.id.mileageImageView)
            ivSeasonTire = findViewById(R.id.seasonTireImageView)
            tvSeasonLabel = findViewById(R.id.seasonLabelTextView)
            ivStockOption = findViewById(R.id.stockOptionImageView)
            tvStockOption = findViewById(R.id.stockOptionTextView)
            ivOffer = findViewById(R.id.offerImageView)
            ivTire = findViewById(R.id.tireImageView)
            tvFrontTirePrice = findViewById(R.id.frontTirePriceTextView)
            tvFrontTireInfo = findViewById(R.id.frontTireInfoTextView)
            tvFrontTirePreviousPrice = findViewById(R.id.frontTirePreviousPriceTextView)
            tvQuantityPrice = findViewById(R.id.quantityPriceTextView)
            tvRearTirePrice = findViewById(R.id.rearTirePriceTextView)
            tvRearTireInfo = findViewById(R.id.rearTireInfoTextView)
            tvRearTirePreviousPrice = findViewById(R.id.rearTirePreviousPriceTextView)
            buttonCalcPrice = findViewById<MaterialButton>(R.id.calcPriceButton)
            rvOffers = findViewById(R.id.offersRecyclerView)
            cbCompareTires = findViewById(R.id.compareTiresCheckBox)
            ctx = this.context
            tireInfoReviewView = findViewById(R.id.tireInfoReviewContainer)

            // Glide.with(view) ties the request to that view's lifecycle; the brand image has no
            // placeholder, unlike the tire image below.
            Glide.with(this)
                .load(searchResultItem.tireBrandImage)
                .into(findViewById<ImageView>(R.id.tireBrandImageView))

            Glide.with(this)
                .load(searchResultItem.tireImageUrl)
                .apply(RequestOptions().placeholder(R.drawable.tire_no_image_placeholder))
                .into(findViewById<ImageView>(R.id.tireImageView))

            // Clearance takes priority: if both flags are true, only the clearance ribbon shows.
            // The final branch sets GONE explicitly because a reused row may still show a ribbon
            // from another tire.
            if (searchResultItem.hasClearanceOffers) {
                findViewById<ImageView>(R.id.offerImageView).setImageResource(R.drawable.img_ribbon_clearance)
                findViewById<ImageView>(R.id.offerImageView).visibility = View.VISIBLE
            } else {
                if (searchResultItem.hasOffers) {
                    findViewById<ImageView>(R.id.offerImageView).setImageResource(R.drawable.img_ribbon_offer)
                    findViewById<ImageView>(R.id.offerImageView).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.offerImageView).visibility = View.GONE
                }
            }

            // A new adapter is created on each bind and replaces the nested list's previous one,
            // then receives this tire's offers.
            tireOfferAdapter = TireOfferAdapter()
            findViewById<RecyclerView>(R.id.offersRecyclerView).layoutManager = LinearLayoutManager(this.context)
            findViewById<RecyclerView>(R.id.offersRecyclerView).adapter = tireOfferAdapter
            tireOfferAdapter.submitList(searchResultItem.tireOffers)

            findViewById<TextView>(R.id.tireNameTextView).text = searchResultItem.fullName

            // Order matters: the reset must come first, because the price helpers only switch
            // selected views on or off and never restore the rest.
            setViewsVisibilityInitialConditions()
            bindTirePriceInformation(searchResultItem)
            bindMileageWarrantyInformation(searchResultItem)
            bindTireSeasonInformation(searchResultItem)
            bindTireStockInformation(searchResultItem)

            // Opens product detail for this tire's id through the navigation graph that hosts the
            // row.
            findViewById<MaterialButton>(R.id.calcPriceButton).setOnClickListener { view ->
                Navigation.findNavController(view).navigate(
                    TireShoppingSearchResultFragmentDirections.actionProductDetail(
                        searchResultItem.id
                    )
                )
            }

            // Marks the box as this item's until a recycled row is bound to another tire.
            cbCompareTires.tag = this@TireResultItem
            // Setting isChecked in code does not fire a click listener, so restoring the state
            // from the model never triggers the compare callbacks.
            cbCompareTires.isChecked = searchResultItem.isSelectedToCompare
            cbCompareTires.setOnClickListener {
                // The model is updated before the callbacks so that a later rebind shows the same
                // checked state the user chose.
                searchResultItem.isSelectedToCompare = cbCompareTires.isChecked
                if (cbCompareTires.isChecked) {
                    onTireToCompareSelected.invoke(searchResultItem.id)
                    cbCompareTires.isEnabled = true
                } else {
                    onTireToCompareRemoved.invoke(searchResultItem.id)
                }
            }
            // This runs last, so the model's isEnabledToCompare decides whether the box can be
            // tapped after each bind.
            cbCompareTires.isEnabled = searchResultItem.isEnabledToCompare

            // Three cases. A summary with a non-empty histogram shows the rating, and a tap opens
            // reviews. A summary with a null or empty histogram shows the empty state, and a tap
            // writes a review for its productId. No summary shows the error state, and a tap
            // writes a review keyed by the tire's full name, with special characters removed and
            // uppercased.
            searchResultItem.productSummary?.let { productSummary ->
                if (!productSummary.ratingHistogram.isNullOrEmpty()) {
                    tireInfoReviewView.setRatingInfo(
                        productSummary.averageRating,
                        productSummary.reviewCount,
                        LOCATOR
                    ) {
                        onViewReviewsAction.invoke(searchResultItem)
                    }
                } else {
                    tireInfoReviewView.setEmptyRatingState(LOCATOR, true) {
                        navigateToWriteReview(productSummary.productId)
                    }
                }
            } ?: run {
                tireInfoReviewView.setReviewLoadingError(LOCATOR, true) {
                    navigateToWriteReview(searchResultItem.fullName.removeSpecialCharacters().uppercase())
                }
            }

        }
    }

    /**
     * The id travels in the "review_id" extra, and the activity is started from the row's context
     * with no options bundle.
     */
    private fun navigateToWriteReview(productId: String) {
        val intent = Intent(this.ctx, SubmitReviewActivity::class.java).apply {
            putExtra("review_id", productId)
        }
        ContextCompat.startActivity(this.ctx, intent, null)
    }

    /**
     * Baseline for every bind: front price, front size and the four-tire total are visible, and
     * every rear view, size label, info text and previous price is hidden.
     */
    private fun setViewsVisibilityInitialConditions() {
        tvFrontTirePrice.visibility = View.VISIBLE
        tvFrontTireInfo.visibility = View.GONE
        tvFrontTireSize.visibility = View.VISIBLE
        labelFrontTireSize.visibility = View.GONE
        tvFrontTirePreviousPrice.visibility = View.GONE
        tvRearTirePreviousPrice.visibility = View.GONE
        tvRearTireSize.visibility = View.GONE
        labelRearTireSize.visibility = View.GONE
        tvRearTirePrice.visibility = View.GONE
        tvRearTireInfo.visibility = View.GONE
        tvQuantityPrice.visibility = View.VISIBLE
    }

    /**
     * Cases are checked in order, so an item flagged both as a matched set and as rear-only takes
     * the matched-set layout.
     */
    private fun bindTirePriceInformation(tireSearchResultItem: TireShoppingSearchResultItem) {
        when {
            // Both front and rear prices show with size labels, and the four-tire total is hidden.
            // Both helpers write tvQuantityPrice, the rear one last, but it stays hidden here.
            tireSearchResultItem.tireMatchedSet -> {
                labelFrontTireSize.visibility = View.VISIBLE
                tvFrontTireInfo.visibility = View.VISIBLE
                tvQuantityPrice.visibility = View.GONE
                showRearTireInformation()
                bindFrontTirePriceInformation(tireSearchResultItem)
                bindRearTirePriceInformation(tireSearchResultItem)
                labelRearTireSize.visibility = View.VISIBLE
                tvRearTireInfo.visibility = View.VISIBLE
                tvFrontTireSize.text = tireSearchResultItem.frontSize
                tvRearTireSize.text = tireSearchResultItem.rearSize
            }
            // Rear-only layout: the whole front block is hidden and the rear price and size show,
            // but the size label and the info text that showRearTireInformation switched on are
            // hidden again.
            tireSearchResultItem.tireRear -> {
                hideFrontTireInformation()
                showRearTireInformation()
                bindRearTirePriceInformation(tireSearchResultItem)
                labelRearTireSize.visibility = View.GONE
                tvRearTireInfo.visibility = View.GONE
                tvRearTireSize.text = tireSearchResultItem.rearSize
                // This sets the total again as bindRearTirePriceInformation does: the first
                // promotion's sale price, else the list price, times four; a tire with no list
                // price keeps its call label.
                val fourTirePrice: Double = (tireSearchResultItem.tireRearPotentialPromotionItem.firstOrNull()?.salePrice
                    ?: tireSearchResultItem.tireRearPrice) * 4
                // When the rear list price is 0.0, bindRearTirePriceInformation has already set
                // the no-price call label, which is left as is. For example, a rear price of 120.0
                // with no promotion gives 480.0, and a first promotion with a sale price of 99.5
                // gives 398.0.
                if (tireSearchResultItem.tireRearPrice != 0.0) tvQuantityPrice.text = ctx.getString(
                    R.string.tireShopping_results_fourTirePrice_format,
                    fourTirePrice.toCurrencyFormatString()
                )
            }
            else -> {
                // Single-size layout. For example, a front price of 100.0 with a first promotion
                // at 85.0 shows 100.0 struck through, 85.0 as the price and 340.0 as the total.
                bindFrontTirePriceInformation(tireSearchResultItem)
                tvFrontTireSize.text = tireSearchResultItem.frontSize
            }
        }
    }

    /**
     * Zero mileage shows the icon instead of text. Otherwise integer division truncates, so 65000
     * and 65500 both read "65K" and 999 reads "0K".
     */
    private fun bindMileageWarrantyInformation(searchResultItem: TireShoppingSearchResultItem) {
        if (searchResultItem.mileage == 0) {
            ivMileage.visibility = View.VISIBLE
            tvMileage.visibility = View.GONE
        } else {
            ivMileage.visibility = View.GONE
            tvMileage.visibility = View.VISIBLE
            tvMileage.text = "${(searchResultItem.mileage / 1000)}K"
        }
    }

    /**
     * The raw type value fills both the label format string and the icon lookup.
     */
    private fun bindTireSeasonInformation(searchResultItem: TireShoppingSearchResultItem) {
        tvSeasonLabel.text =
            ctx.getString(
                R.string.tireShopping_results_tireType_format,
                searchResultItem.type
            )
        ivSeasonTire.setImageResource(TireType.getServiceIcon(searchResultItem.type))
    }

    /**
     * Only the first promotion is used. The zero check tests the list price, not the sale price,
     * so a 0.0 list price hides the price line and shows the call label even when a promotion
     * exists.
     */
    private fun bindFrontTirePriceInformation(searchResultItem: TireShoppingSearchResultItem) {
        var fourTirePrice: Double = searchResultItem.tireFrontPrice * 4
        val frontTirePotentialPromotionItem: List<ProductPotentialPromotionItem> =
            searchResultItem.tireFrontPotentialPromotionItem
        if (frontTirePotentialPromotionItem.isNotEmpty()) {
            val onPriceSale = frontTirePotentialPromotionItem[0].salePrice
            tvFrontTirePreviousPrice.text = searchResultItem.tireFrontPrice.toCurrencyFormatString()
            setFrontTirePrice(onPriceSale)
            tvFrontTirePreviousPrice.visibility = View.VISIBLE
            // The strike flag is only ever added. When there is no promotion, the view stays
            // hidden by the baseline reset on the next bind.
            tvFrontTirePreviousPrice.setStrikeThruText()
            fourTirePrice = onPriceSale * 4
        } else {
            setFrontTirePrice(searchResultItem.tireFrontPrice)
        }
        // The zero check comes after the price text is set, so the tire price text is still
        // written but then hidden.
        if (searchResultItem.tireFrontPrice == 0.0) {
            tvFrontTirePrice.visibility = View.GONE
            tvQuantityPrice.text =
                ctx.getString(R.string.tireShopping_results_noPrice_info_label)
            setPhoneUnderline(true, tvQuantityPrice)
        } else {
            tvQuantityPrice.text = ctx.getString(
                R.string.tireShopping_results_fourTirePrice_format,
                fourTirePrice.toCurrencyFormatString()
            )
            setPhoneUnderline(false, tvQuantityPrice)
        }
    }

    /**
     * Mirrors the front helper for rear prices. Both write the same tvQuantityPrice, so when both
     * run, whichever is called last sets its text and tap behaviour.
     */
    private fun bindRearTirePriceInformation(tireSearchResultItem: TireShoppingSearchResultItem) {
        var fourTirePrice: Double = tireSearchResultItem.tireRearPrice * 4
        val rearTirePotentialPromotionItem: List<ProductPotentialPromotionItem> =
            tireSearchResultItem.tireRearPotentialPromotionItem
        if (rearTirePotentialPromotionItem.isNotEmpty()) {
            val onPriceSale = rearTirePotentialPromotionItem[0].salePrice
            tvRearTirePreviousPrice.text = tireSearchResultItem.tireRearPrice.toCurrencyFormatString()
            setRearTirePrice(onPriceSale)
            tvRearTirePreviousPrice.visibility = View.VISIBLE
            tvRearTirePreviousPrice.setStrikeThruText()
            fourTirePrice = onPriceSale * 4
        } else {
            setRearTirePrice(tireSearchResultItem.tireRearPrice)
        }
        // A 0.0 rear list price hides the rear price and turns the total into a tappable call
        // label, whatever the promotion says.
        if (tireSearchResultItem.tireRearPrice == 0.0) {
            tvRearTirePrice.visibility = View.GONE
            tvQuantityPrice.text =
                ctx.getString(R.string.tireShopping_results_noPrice_info_label)
            setPhoneUnderline(true, tvQuantityPrice)
        } else {
            tvQuantityPrice.text = ctx.getString(
                R.string.tireShopping_results_fourTirePrice_format,
                fourTirePrice.toCurrencyFormatString()
            )
            setPhoneUnderline(false, tvQuantityPrice)
        }
    }

    /**
     * Restores the in-stock look first, with no underline, the thumb icon and no click, because a
     * reused row may still carry the call style from another tire.
     */
    private fun bindTireStockInformation(tireSearchResultItem: TireShoppingSearchResultItem) {
        setPhoneUnderline(false, tvStockOption)
        ivStockOption.setImageResource(R.drawable.ic_thumb_up)
        tvStockOption.setOnClickListener(null)
        when {
            // Any stock option other than these two falls through to the call style below.
            tireSearchResultItem.tireStockOption == TireStockOption.IN_STOCK -> {
                tvStockOption.setText(R.string.tireShopping_results_stockOption_inStock_label)
            }
            tireSearchResultItem.tireStockOption == TireStockOption.AVAILABLE_SAME_DAY -> {
                tvStockOption.setText(R.string.tireShopping_results_stockOption_availableSameDay_label)
            }
            else -> {
                // The call case switches to the phone icon and makes the label underlined and
                // tappable, sending taps to onCallOption.
                ivStockOption.setImageResource(R.drawable.ic_phone)
                tvStockOption.setText(R.string.tireShopping_results_stockOption_call_label)
                setPhoneUnderline(true, tvStockOption)
            }
        }
    }

    /**
     * Front and rear share one per-tire price format; only the target view differs.
     */
    private fun setFrontTirePrice(price: Double) {
        tvFrontTirePrice.text =
            ctx.getString(
                R.string.tireShopping_results_tirePrice_format,
                price.toCurrencyFormatString()
            )
    }

    private fun setRearTirePrice(price: Double) {
        tvRearTirePrice.text =
            ctx.getString(
                R.string.tireShopping_results_tirePrice_format,
                price.toCurrencyFormatString()
            )
    }

    /**
     * Turns on rear views only; the caller hides any of them that its layout does not use.
     */
    private fun showRearTireInformation() {
        tvRearTirePrice.visibility = View.VISIBLE
        tvRearTireSize.visibility = View.VISIBLE
        tvRearTireInfo.visibility = View.VISIBLE
    }

    /**
     * Used only for the rear-only layout, hiding all four front views, including the ones the
     * baseline had made visible.
     */
    private fun hideFrontTireInformation() {
        tvFrontTirePrice.visibility = View.GONE
        tvFrontTireInfo.visibility = View.GONE
        labelFrontTireSize.visibility = View.GONE
        tvFrontTireSize.visibility = View.GONE
    }

    /**
     * With true, the underline flag is added to the existing flags, the text takes the theme's
     * colorSecondary, and taps call onCallOption. With false, paintFlags is set to 0, which clears
     * every paint flag and not only the underline, and the click listener is removed.
     */
    private fun setPhoneUnderline(value: Boolean, textView: TextView) {
        if (value) {
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            textView.setTextColor(ctx.getColorFromAttribute(R.attr.colorSecondary))
            textView.setOnClickListener {
                onCallOption.invoke()
            }
        } else {
            textView.paintFlags = 0
            textView.setTextColor(ctx.getColorFromAttribute(android.R.attr.textColorSecondary))
            textView.setOnClickListener(null)
        }
    }

    /**
     * Adds the flag to the existing paint flags without clearing any.
     */
    private fun TextView.setStrikeThruText() {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * This can be called before any bind has run, so the checkbox field may not be set yet, or
     * after the row was recycled for another tire. In those cases nothing happens.
     */
    fun unCheckTireToCompare() {
        // Changing isChecked here neither updates searchResultItem.isSelectedToCompare nor fires
        // the compare callbacks, because the listener reacts only to clicks.
        if (this::cbCompareTires.isInitialized && cbCompareTires.tag === this) {
            cbCompareTires.isChecked = false
        }
    }

    /**
     * Uses the same guard as unCheckTireToCompare. It changes only the view, not the model's
     * isEnabledToCompare, so the next bind applies the model value again.
     */
    fun setCompareBoxEnabledState(enabled: Boolean) {
        if (this::cbCompareTires.isInitialized && cbCompareTires.tag === this) {
            cbCompareTires.isEnabled = enabled
        }
    }

}
