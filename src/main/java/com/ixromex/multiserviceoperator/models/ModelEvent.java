/*
 * Carries a chosen card and payment option between screens. It has only setters, so receivers read
 * the public fields directly, and any field that was never set stays null.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The payment choice posted on the EventBus when a card is only picked. The card screens fill it
 * through the setters; it is not read from an answer.
 */
public class ModelEvent {

    public String card_id;
    public String payment_option;
    public String payment_option_name;

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public void setPayment_option(String payment_option) {
        this.payment_option = payment_option;
    }

    public void setPayment_option_name(String payment_option_name) {
        this.payment_option_name = payment_option_name;
    }
}
