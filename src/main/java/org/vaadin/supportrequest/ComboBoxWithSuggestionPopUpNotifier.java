/*
 * Server-side combo box that keeps track of whether its client-side suggestion popup is shown.
 * Each constructor registers an internal RPC handler. When the client reports a change, the
 * handler stores the flag first and then forwards the value to an optional caller RPC. As a
 * result, isSuggestionPopUpVisible already returns the new value when the caller is notified.
 */
package org.vaadin.supportrequest;

import com.vaadin.data.Container;
import com.vaadin.ui.ComboBox;

import java.util.Collection;

import org.vaadin.supportrequest.client.comboboxwithsuggestionpopupnotifier.SuggestionPopUpAttachOrDetachRpc;

@SuppressWarnings({ "serial", "rawtypes" })
public class ComboBoxWithSuggestionPopUpNotifier extends ComboBox {

	private boolean suggestionPopUpVisible = false;

	// A caller's RPC, handed each report after the flag is set.
	private SuggestionPopUpAttachOrDetachRpc callerRpc;

	// Registered by every constructor, so reports arrive whichever superclass constructor builds
	// the component.
	private SuggestionPopUpAttachOrDetachRpc rpc = new SuggestionPopUpAttachOrDetachRpc() {

		@Override
		public void suggestionPopUpVisible(boolean visible) {
			suggestionPopUpVisible = visible;
			if (callerRpc != null) {
				callerRpc.suggestionPopUpVisible(visible);
			}
		}
	};

	public ComboBoxWithSuggestionPopUpNotifier() {
		super();
		registerRpc(rpc);
	}

	public ComboBoxWithSuggestionPopUpNotifier(String caption,
			Collection<?> options) {
		super(caption, options);
		registerRpc(rpc);
	}

	public ComboBoxWithSuggestionPopUpNotifier(String caption,
			Container dataSource) {
		super(caption, dataSource);
		registerRpc(rpc);
	}

	public ComboBoxWithSuggestionPopUpNotifier(String caption) {
		super(caption);
		registerRpc(rpc);
	}

	// Replaces any earlier caller RPC. Passing null stops forwarding, but the visibility flag
	// still updates.
	public void registerSuggestionPopUpAttachOrDetachRpc(
			SuggestionPopUpAttachOrDetachRpc rpc) {
		callerRpc = rpc;
	}

	/**
	 * Is suggestion popup visible/attached
	 * 
	 * @return True if attached
	 */
	public boolean isSuggestionPopUpVisible() {
		return suggestionPopUpVisible;
	}

}
