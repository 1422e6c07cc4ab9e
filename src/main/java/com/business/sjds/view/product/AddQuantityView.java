/*
 * A compound quantity picker that starts as a lone add icon and turns into a NumberField counter
 * once tapped. The count is mirrored in valueNumber, which is updated both by the field's change
 * callback and by the icon tap, and each of those updates is forwarded to the optional listener.
 * When the counter drops to 0, the view collapses back to the icon. setReset and inRe set the
 * state from outside.
 */
package com.business.sjds.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.business.R;
import com.business.sjds.module.product.view.NumberField;

//更改数量的View
public class AddQuantityView extends LinearLayout implements View.OnClickListener {

    ImageView ivAdd;
    NumberField numberField;
    private View view;
    /**
     * Last known count; 0 means collapsed, with the icon shown and the counter hidden.
     */
    int valueNumber=0;
    /**
     * Value the counter opens at on the first tap of the icon; setReset can change it.
     */
    int startValue=1;
    private OnValueChangeLister mListener;

    public AddQuantityView(Context context) {
        super(context);
        initView();
    }

    public AddQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }



    public void setListener(OnValueChangeLister listener){
        this.mListener=listener;
    }

    public interface OnValueChangeLister{
        void changed(int value);
    }

    private void initView() {
        view = inflate(getContext(), R.layout.ws_view_add_quantity, this);
        ivAdd=findViewById(R.id.ivAdd);
        numberField=findViewById(R.id.numberField);
        // A minimum of 0 lets the counter reach zero, which the callback below treats as the
        // signal to collapse.
        numberField.setMin(0);
        numberField.setOnChangeListener(new NumberField.OnValueChangeLister() {
            @Override
            public void changed(int value) {
                valueNumber=value;
                // At zero the view collapses back to the add icon, but the listener is still told,
                // so it sees the 0.
                if (value==0){
                    ivAdd.setVisibility(VISIBLE);
                    numberField.setVisibility(GONE);
                }
                if (mListener!=null){
                    mListener.changed(value);
                }
            }
        });
        ivAdd.setOnClickListener(this);
    }

    /**
     * Collapses to the icon and zeroes the mirrored count without setting the NumberField's value
     * or calling the listener.
     */
    public void inRe(){
        ivAdd.setVisibility(VISIBLE);
        numberField.setVisibility(GONE);
        valueNumber=0;
    }

    /**
     * Restores a saved state: setReset(2, 1) shows the counter at 2 and keeps 1 for the next
     * expand, while setReset(0, 1) shows only the icon.
     */
    public void setReset(int value, int startValue){
        this.startValue=startValue;
        valueNumber=value;
        numberField.setValue(value);
        ivAdd.setVisibility(value==0?VISIBLE:GONE);
        numberField.setVisibility(value==0?GONE:VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivAdd:
                ivAdd.setVisibility(GONE);
                // The first tap opens the counter at 1, because 0 means the collapsed state, and
                // counts as a change (setValue itself tells no listener).
                numberField.setValue(startValue);
                valueNumber=startValue;
                if (mListener!=null) mListener.changed(startValue);
                numberField.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Returns the mirrored count, 0 while collapsed, instead of reading the NumberField.
     */
    public int getValueNumber(){
        return valueNumber;
    }
}
