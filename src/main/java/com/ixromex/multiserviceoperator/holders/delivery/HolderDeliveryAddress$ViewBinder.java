/*
 * Binds a HolderDeliveryAddress item to the holder_delivery_address layout through the m_2 base,
 * and is the class HolderDeliveryAddress$LoadMoreViewBinder extends. bindViews stores the
 * container LinearLayout on the item, resolveView has the item rebuild its address rows, and
 * unbind clears the container, context and list before detaching the resolvers.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderDeliveryAddress$ViewBinder extends m_2<HolderDeliveryAddress, View> {



    public HolderDeliveryAddress$ViewBinder(HolderDeliveryAddress holderDeliveryAddress) {
        super(holderDeliveryAddress,R.layout.holder_delivery_address,false);

    }

    @Override
    public void bindViewPosition(HolderDeliveryAddress holderDeliveryAddress, int i) {

    }

    @Override
    public void bindViews(com.ixromex.multiserviceoperator.holders.delivery.HolderDeliveryAddress holderDeliveryAddress, View view) {
        // A view under the container id that is not a LinearLayout makes this cast throw
        // ClassCastException.
        holderDeliveryAddress.container=(LinearLayout) view.findViewById(R.id.container);

    }

    @Override
    public void bindClick(HolderDeliveryAddress holderDeliveryAddress, View view) {

    }

    @Override
    public void bindLongClick(HolderDeliveryAddress holderDeliveryAddress, View view) {

    }

    @Override
    public void recycleView() {
        HolderDeliveryAddress resolver=getResolver();
    }

    @Override
    public void resolveView(HolderDeliveryAddress holderDeliveryAddress) {
        // Throws NullPointerException if container, context or addresses is null at this point.
        holderDeliveryAddress.setDataAccordingly();
    }

    @Override
    public void unbind() {

        HolderDeliveryAddress resovler=getResolver();

        boolean isLoadingRootViewNull=isNullable();

        // Fields are cleared only when a resolver is attached and isNullable() returns true.
        if(resovler!=null && isLoadingRootViewNull){
            resovler.container=null;
            resovler.context=null;
            resovler.addresses=null;
            setResolver(null);
            setAnimationResolver(null);
        }

    }
}
