/*
 * Holds the single required StoreItem argument for the store detail screen and converts it to and
 * from a Bundle under the key storeItem.
 */
package com.quavivia.v2.stores

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.quavivia.v2.stores.model.StoreItem

import java.io.Serializable

data class StoreDetailActivityArgs(
  val storeItem: StoreItem
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(StoreItem::class.java)) {
      result.putParcelable("storeItem", this.storeItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StoreItem::class.java)) {
      result.putSerializable("storeItem", this.storeItem as Serializable)
    } else {
      throw UnsupportedOperationException(StoreItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoreDetailActivityArgs {
      // Setting the class loader lets the bundle unmarshal StoreItem, a class of this app.
      bundle.classLoader = StoreDetailActivityArgs::class.java.classLoader
      val __storeItem : StoreItem?
      if (bundle.containsKey("storeItem")) {
        if (Parcelable::class.java.isAssignableFrom(StoreItem::class.java) ||
            Serializable::class.java.isAssignableFrom(StoreItem::class.java)) {
          // Either storage form is read back with the same untyped get and cast.
          __storeItem = bundle.get("storeItem") as StoreItem?
        } else {
          throw UnsupportedOperationException(StoreItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, since storeItem is non-null.
        if (__storeItem == null) {
          throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key fails here because the argument has no default value.
        throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
      }
      return StoreDetailActivityArgs(__storeItem)
    }
  }
}
