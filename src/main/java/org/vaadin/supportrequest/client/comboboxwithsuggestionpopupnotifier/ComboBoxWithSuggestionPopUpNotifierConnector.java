/*
 * Client connector for the notifier combo box. It relays each attach or detach event of the
 * suggestion popup to the server as a visibility flag.
 */
package org.vaadin.supportrequest.client.comboboxwithsuggestionpopupnotifier;

import com.google.gwt.event.logical.shared.AttachEvent;
import com.vaadin.client.communication.RpcProxy;
import com.vaadin.client.ui.combobox.ComboBoxConnector;
import com.vaadin.shared.ui.Connect;

import org.vaadin.supportrequest.ComboBoxWithSuggestionPopUpNotifier;

@SuppressWarnings("serial")
@Connect(ComboBoxWithSuggestionPopUpNotifier.class)
public class ComboBoxWithSuggestionPopUpNotifierConnector extends
		ComboBoxConnector {

	/**
	 * Proxy whose calls reach the RPC handler registered by the matching server component.
	 */
	SuggestionPopUpAttachOrDetachRpc rpc = RpcProxy.create(
			SuggestionPopUpAttachOrDetachRpc.class, this);

	public ComboBoxWithSuggestionPopUpNotifierConnector() {
		getWidget().suggestionPopup.addAttachHandler(new AttachEvent.Handler() {

			@Override
			public void onAttachOrDetach(AttachEvent event) {
				// Attaching sends true and detaching sends false.
				rpc.suggestionPopUpVisible(event.isAttached());
			}
		});
	}
}
