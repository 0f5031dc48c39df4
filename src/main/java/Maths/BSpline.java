package Maths;

import java.util.Vector;

/**
 *
 * The BSpline class represents all polynomials that are defined by a given set a knots.
 * A Bezier curve is contained by these knots.
 */
public class BSpline extends Polynom {

  /**
   * Index into knots[0] of the span chosen by the last Evaluate or InsertKnot. Alpha reads it, so
   * it must be set before deBoor runs.
   */
  protected int position;

  /**
   * The constructor of BSpline objects.
   */
  public BSpline(Vector controlpoints,  int degree){
    super(controlpoints, degree);
    minimal_degree = 0;
  }

  public BSpline() {
    this.minimal_degree = 0;
  }

  /**
   * To create a new BSpline object.
   */
  @Override
  public Polynom Clone(){
    return new BSpline();
  }

  /**
   * To set the degree of the polynomial.
   */
  @Override
  protected void setDegree(){
    degree = curve.getDegree();
  }

  /**
   * Extends the control points of a closed curve by repeating the first
   * control points at the end.
   */
  public void CreateNewControlPoints(){
    // Appends controlp[1] .. controlp[degree-1] after the existing points; index 0 is not
    // repeated. Example: 5 points with degree 3 give g = 3 and 7 columns, with points 1 and 2
    // copied to columns 5 and 6.
    int g = controlp[0].length - 2;
    double[][] new_controlp = new double[dimension][g + degree + 1];
    for( int i = 0; i <= g + 1; i++ ){
      for( int dim = 0; dim < dimension; dim++ ){
        new_controlp[dim][i] = controlp[dim][i];
      }
    }
    for( int i = 1; i < degree; i++ ){
      for( int dim = 0; dim < dimension; dim++){
        new_controlp[dim][i+g+1] = controlp[dim][i];
      }
    }
    controlp = new_controlp;
  }


  /**
   * To set the knots. In this method, there's a distinction between open curves
   * and closed curves.
   */
  @Override
  public void Parameterise(){
    double total_distance = 0;
    h = Calculate_h(controlp);
    // closed curves
    if( curve.closed  ){
      // the controlpoints have to be shifted
      CreateNewControlPoints();

      int n = controlp[0].length - 1;
      int g = n - degree;
      // Knot count is the number of control points plus degree plus one. Row 1 holds the
      // multiplicity of each knot.
      knots = new double[2][g+2*degree + 2];
      knots[0][degree] = 0;
      knots[1][degree] = 1;
      // the knots corresponding with the controlpoints
      // p1,....,p n+k
      for( int i = 1; i <= g+1; i++ ){
        knots[0][i + degree] = knots[0][i-1+degree] + h[i-1];
        knots[1][i + degree] = 1;
      }
      // the knots marging the points
      // p n+k+1 ,...., p n+2*k

      for( int i = 1; i <= degree; i++ ){
        // Wrap-around knots are the knots one period away, shifted by exactly 1, on both sides of
        // the interior range.
        knots[0][degree - i] = knots[0][degree + g + 1 - i] - 1;
        knots[1][degree - i] = 1;
        knots[0][i + degree + g + 1] = knots[0][degree + i] + 1;
        knots[1][i + degree + g + 1] = 1;
      }
      return;
    }
    double distance = 0;
    int n = controlp[0].length - 1;
    int g = n - degree;
    knots = new double[2][g+2*degree + 2];
    knots[0][degree] = 0;
    knots[1][degree] = 1;
    // the knots corresponding with the controlpoints
    for( int i = 1; i <= g+1; i++ ){
      // Each knot step is the sum of degree consecutive h values. The steps are then divided by
      // their total so the last interior knot is 1.
      for( int j = i; j <= degree+i-1; j++ ){
        distance += h[j-1];
      }
      knots[0][i + degree] = knots[0][i-1+degree] + distance;
      knots[1][i + degree] = 1;
      total_distance += distance;
      distance = 0;
    }
    for( int i = 1; i <= g+1; i++ ){
      knots[0][i + degree] /= total_distance;
    }
    // the knots marging the points
    for( int i = 0; i <= degree; i++ ){
      knots[0][i] = 0;
      knots[1][i] = degree+1;
    }
    for( int i = g+degree+2; i <= g+2*degree+1; i++ ){
      knots[0][i] = 1;
      knots[1][i] = degree+1;
    }
  }

/**
 * The drawing points of the curve are calculated.
 * Most of the times drawing points give the control points.
 * But in this case drawing points can be totally different.
 * @return drawing points.
 */
  @Override
  public int[][]  GiveDrawPoints(){
    int[][] draw_points = new int[dimension][number_drawing_points + 1];
    for(int i = 0; i <= number_drawing_points;i++){
      double[] temp;
      // Too few points for the degree gives (0,0) for every sample. The fallback array has only 2
      // entries.
      if( degree >= minimal_degree && controlp[0].length >= degree + 1)
      {
        // Samples number_drawing_points+1 evenly spaced parameters over [0,1]. The int cast
        // truncates.
        double getal = (double) i / number_drawing_points;
        temp = Evaluate(getal);
      }
      else{
        temp = new double[2];
        temp[0] = 0;
        temp[1] = 0;
      }
      for( int dim = 0; dim < dimension; dim++ ){
        draw_points[dim][i] = (int) temp[dim];
      }

    }
    return draw_points;
  }

  /**
   * To calculate the alpha value in the de Boor algorithm.
   */
  @Override
  protected double Alpha(int i, int j, double val, double[] knotsset){
    double alf;
    // Equal knots would divide by zero, so alpha is 0 there.
    if( knotsset[1+i-j+position] != knotsset[position-degree+i] )
      alf = (val-knotsset[i+position-degree])/(knotsset[1+i-j+position]-knotsset[position-degree+i]);
      else
        alf = 0;
    return alf;
  }

  /**
   * To check what the position in the knots-vector is on which point val needs to be evaluated.
   */
  public int Position(double val){
    int t;
    // Returns the last index whose knot is <= val, or -1 when val is below the first knot.
    for( t = 0; t < knots[0].length && val >= knots[0][t]; t++ ){}
      if( t <= knots[0].length ){
        t--;
        return t;
      }
      else {return -1;}
  }


  /**
   * To evaluate the BSpline in point val.
   */
  @Override
  public double[] Evaluate(double val){
    double[] coor = new double[2];
    double[] dbpoints = new double[degree+1];
    try {
      // a border condition is added to settle the problems
      // on knots where k knots have the same value
      position = Position(val);
      // At val = 1 Position returns the last knot index, which has no span after it, so the span
      // is moved back. Example: 8 knots with degree 3 and val 1 give 7, moved to 3.
      if( position >= knots[0].length-1-degree && !curve.closed)
        position -= degree+1;
      if( position >= knots[0].length-1-degree && curve.closed)
        position--;
    
      for( int dim = 0; dim < dimension; dim++ ){
      
        System.arraycopy(controlp[dim], position-degree, dbpoints, 0, degree+1);
        coor[dim] = deBoor(dbpoints, val, knots[0])[degree][degree];
      }
      return coor;
    }
    catch(Exception e){
      // values outside the parameter space leave the coordinates at zero
    }
    return coor;
  }

  /**
   * To insert a new knot.
   */
  public double[][] InsertKnot(double value){
    double[] dbpoints = new double[degree+1];
    int max = controlp[0].length+1;
    double[][] newcontrolp = new double[dimension][max];
    double[][] newknots = new double[2][knots[0].length+1];

    position = Position(value);
    // Here an open curve is only moved back above length-1-degree, not at it.
    if( position > knots[0].length-1-degree && !curve.closed)
        position -= degree+1;
    if( position >= knots[0].length-1-degree && curve.closed)
      position--;
    for( int dim = 0; dim < dimension; dim++ ){
      System.arraycopy(controlp[dim], position-degree, dbpoints, 0, degree+1);
      // Layout is the points before the span, then the degree new points from the deBoor table,
      // then the remaining old points shifted one place right.
      System.arraycopy(controlp[dim], 0, newcontrolp[dim], 0, position-degree+1);
      System.arraycopy(Transpose(deBoor(dbpoints, value, knots[0]))[1], 1,
                       newcontrolp[dim], position-degree+1, degree);
      System.arraycopy(controlp[dim], position , newcontrolp[dim], position+1,
                       max-1-position);
    }
    // if the curves is closed the degree first and last control points need to be removed
    if(curve.closed){
      // Keeps newcontrolp.length - degree + 1 points, which drops the repeated tail copies. The
      // knots are rebuilt with the same wrap-around as in Parameterise.
      controlp = new double[dimension][newcontrolp[0].length - degree + 1];
      for(int dim = 0; dim < dimension; dim++ )
        System.arraycopy(newcontrolp[dim], 0, controlp[dim], 0, controlp[0].length);
      int n = controlp[0].length + degree - 2;
      int g = n - degree;
      System.arraycopy(knots[0], degree, newknots[0], degree, position+1);
      System.arraycopy(knots[0], position+1, newknots[0], position+2,
                       knots[0].length - position -1);
      newknots[0][position+1] = value;

      for( int i = 1; i <= degree; i++ ){
        newknots[0][degree - i] = newknots[0][degree + g + 1 - i] - 1;
        newknots[1][degree - i] = 1;
        newknots[0][i + degree + g + 1] = newknots[0][degree + i] + 1;
        newknots[1][i + degree + g + 1] = 1;
      }
    }
    else {

      System.arraycopy(knots[0], 0, newknots[0], 0, position+1);
      System.arraycopy(knots[0], position+1, newknots[0], position+2,
                       knots[0].length - position -1);
      newknots[0][position+1] = value;
      controlp = newcontrolp;
    }
    knots = newknots;
    // For a closed curve this returns the trimmed points without the repeated tail.
    return controlp;
  }

/**
 * The curve segments of the control polygon are calculated
 * and returned as a set of line coordinates.
 * @return the curve points at the knots
 */
  @Override
  public int[][] CalculateCurvesegments(){
    int n = controlp[0].length - 1;
    int max = n+1;
    double[][] segm = new double[n-degree+2][dimension];
    // Evaluates the curve at each knot from index degree to n+1, giving n-degree+2 span boundary
    // points.
    for( int i = degree; i <= max; i++){
      segm[i-degree] = Evaluate(knots[0][i]);
    }
    return Double2Int(Transpose(segm));
  }
}
