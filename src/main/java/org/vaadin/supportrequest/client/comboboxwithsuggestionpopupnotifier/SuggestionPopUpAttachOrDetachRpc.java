/*
 * Server RPC with one flag: true when the suggestion popup attaches and false when it detaches.
 */
package org.vaadin.supportrequest.client.comboboxwithsuggestionpopupnotifier;

import com.vaadin.shared.communication.ServerRpc;

public interface SuggestionPopUpAttachOrDetachRpc extends ServerRpc {

	public void suggestionPopUpVisible(boolean visible);

}
