/*
 * Keeps a shopping cart in memory as a SparseArray keyed by goods id and mirrors it to preferences
 * as one JSON list under CART_KEY. The constructor loads that list. Every change (add, update,
 * remove) edits the array and then rewrites the whole list, while getCartItems parses the stored
 * JSON rather than reading the array.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;
import android.util.SparseArray;

import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWHotGoods;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWShoppingCart;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CartManager {

    public static final String CART_KEY = "cart_json";

    private Gson gson = new Gson();
    /**
     * Holds one entry per goods id; a later item with the same id replaces the earlier one.
     */
    public SparseArray<FSWShoppingCart> cartItems = null;

    private Context context;

    public CartManager(Context context) {
        cartItems = new SparseArray<FSWShoppingCart>(10);
        this.context = context;
        loadCart();
    }

    /**
     * 加载数据
     */
    private void loadCart() {
        // If the stored list repeats an id, the last entry wins.
        List<FSWShoppingCart> listCart = readCartFromPrefs();
        if (listCart != null && listCart.size() > 0) {
            for (FSWShoppingCart item : listCart) {
                cartItems.put(item.getId(), item);
            }
        }
    }

    private List<FSWShoppingCart> listCartItems() {
        int size = cartItems.size();
        // SparseArray keeps its keys sorted, so the saved list is in ascending id order.
        List<FSWShoppingCart> values = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            FSWShoppingCart value = cartItems.valueAt(i);
            values.add(value);
        }
        return values;
    }

    public  FSWShoppingCart toCartItem(FSWHotGoods.ListBean list) {
        // The copy has no count set yet; addOrIncrement sets it to 1 for a new id.
        FSWShoppingCart itemBean = new FSWShoppingCart();
        itemBean.setId(list.getId());
        itemBean.setImgUrl(list.getImgUrl());
        itemBean.setName(list.getName());
        itemBean.setPrice(list.getPrice());
        return itemBean;
    }

    /**
     * 删除商品
     */
    public void removeItem(FSWShoppingCart item) {
        // Deleting an id that is not in the cart leaves the array unchanged, but the list is still
        // rewritten.
        cartItems.delete(item.getId());
        saveCart();
    }

    public List<FSWShoppingCart> getCartItems() {
        // Returns freshly parsed objects, separate from those in cartItems, so editing them
        // changes nothing until they are passed to updateItem.
        return readCartFromPrefs();
    }

    /**
     * 读取保存的数据
     */
    public List<FSWShoppingCart> readCartFromPrefs() {
        String json = (String) PreferenceUtils.getValue(context, CART_KEY, "");
        if (json != null) {
            List<FSWShoppingCart> result = gson.fromJson(json, new TypeToken<List<FSWShoppingCart>>() {
            }.getType());
            return result;
        } else {
            return null;
        }
    }

    /**
     * 添加商品
     */
    public void addGoods(FSWHotGoods.ListBean hotGoodsList) {
        addOrIncrement(toCartItem(hotGoodsList));
    }

    /**
     * 存储到SharePre
     */
    public void addOrIncrement(FSWShoppingCart item) {
        // Example: adding goods id 7 twice stores count 1, then 2. On the second add the incoming
        // item is discarded and the stored object is kept.
        FSWShoppingCart goodItem = cartItems.get(item.getId());
        if (goodItem != null) {
            goodItem.setCount(goodItem.getCount() + 1);
        } else {
            item.setCount(1);
            goodItem = item;
        }
        cartItems.put(item.getId(), goodItem);

        saveCart();
    }

    public void saveCart() {
        List<FSWShoppingCart> cartItems = listCartItems();

        String json = gson.toJson(cartItems);
        PreferenceUtils.putValue(context, CART_KEY, json);
    }

    public void updateItem(FSWShoppingCart item) {
        cartItems.put(item.getId(), item);
        saveCart();
    }
}
