package talnonex.studios.animetrivia;

/**
 * Credits Activity: names the studio.
 */
public class CreditsView
	extends HelpView
{
	public CreditsView()
	{
		layout = R.layout.credits_view;
	}
}
